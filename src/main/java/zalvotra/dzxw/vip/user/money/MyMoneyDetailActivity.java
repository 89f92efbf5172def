package zalvotra.dzxw.vip.user.money;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;


import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BaseActivity;
import edu.jalvitro.app.network.managers.NetEngine;
import app.network.RequestBodiesKt;
import app.money.listener.MoneyDetailCallback;
import app.money.listener.RefreshListener;
import app.money.listener.RetryListener;
import app.ui.adapter.MoneyDetailAdapter;
import zalvotra.dzxw.vip.user.data.MyMoneyDetailInfo;

@Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\nH\u0016J\b\u0010\u000e\u001a\u00020\fH\u0016J\b\u0010\u000f\u001a\u00020\fH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082D\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lyanxizao/dzxw/vip/user/money/MyMoneyDetailActivity;",
        "Lyanxizao/dzxw/vip/base/BaseActivity;", "()V", "isRefresh", "", "myMoneyDetailAdapter",
        "Lyanxizao/dzxw/vip/user/adapter/MyMoneyDetailAdapter;", "orderByValue", "", "pageSize", "", "addListener", "",
        "contentViewLayoutId", "initData", "initView", "Companion", "app_release"}, k = 1, mv = {1, 1, 15})
public final class MyMoneyDetailActivity extends BaseActivity {
    public static final MyMoneyDetailActivity.Companion Companion = new MyMoneyDetailActivity.Companion();
    public MoneyDetailAdapter myMoneyDetailAdapter;
    public HashMap findViewCache;
    public boolean isRefresh = true;
    public String orderByValue = "";
    public final int pageSize;

    public MyMoneyDetailActivity() {
        super(0, 1, null);
        pageSize = 20;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.rv_money_detail);
        recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ArrayList<MyMoneyDetailInfo> list = new ArrayList<>();
        this.myMoneyDetailAdapter = new MoneyDetailAdapter(this, list);
        BaseQuickAdapter pagedAdapter = this.myMoneyDetailAdapter;
        if (pagedAdapter != null) {
            pagedAdapter.setOnLoadMoreListener(new RetryListener(this), (RecyclerView) findCachedViewById(R.id.rv_money_detail));
        }
        MoneyDetailAdapter detailAdapter = this.myMoneyDetailAdapter;
        if (detailAdapter != null) {
            RecyclerView detailList = (RecyclerView) findCachedViewById(R.id.rv_money_detail);
            detailList.setAdapter(detailAdapter);
        }
        ((SwipeRefreshLayout) findCachedViewById(R.id.srl_money_detail)).setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void initData() {
        showLoading$default(this, null, 1, null);
        Map map = MapsKt.mutableMapOf(TuplesKt.to("pageSize", Integer.valueOf(pageSize)));
        CharSequence orderBy = this.orderByValue;
        // Only send the paging cursor once one is known
        if (orderBy != null && orderBy.length() != 0) {
            map.put("orderbyvalue", this.orderByValue);
        }
        NetEngine.Companion.getInstance().getUserApi().fetchTradeDetails(RequestBodiesKt.toJsonBody(map)).enqueue(new MoneyDetailCallback(this));
    }

    @Override
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void addListener() {}

    @Override
    public int contentViewLayoutId() {
        return R.layout.activity_my_money_detail;
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            return new Intent(context, MyMoneyDetailActivity.class);
        }
    }
}
