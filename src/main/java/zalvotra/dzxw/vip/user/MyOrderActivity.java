package zalvotra.dzxw.vip.user;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Metadata;


import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BaseActivity;
import edu.jalvitro.app.network.managers.NetEngine;
import app.network.RequestBodiesKt;
import app.ui.adapter.MyOrderAdapter;
import app.ui.user.MyOrderCallback;
import app.ui.user.OrderLoadMoreListener;
import app.ui.user.OrderRefreshListener;
import zalvotra.dzxw.vip.user.data.MyOrderInfo;

/**
 * 我的订单
 */
@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\r\u001a\u00020\u000eH\u0016J\b\u0010\u000f\u001a\u00020\fH\u0016J\b\u0010\u0010\u001a\u00020\u000eH\u0016J\b\u0010\u0011\u001a\u00020\u000eH\u0016R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lyanxizao/dzxw/vip/user/MyOrderActivity;", "Lyanxizao/dzxw/vip/base/BaseActivity;", "()V", "datas", "Ljava/util/ArrayList;", "Lyanxizao/dzxw/vip/user/data/MyOrderInfo;", "Lkotlin/collections/ArrayList;", "isRefresh", "", "myOrderAdapter", "Lyanxizao/dzxw/vip/user/adapter/MyOrderAdapter;", "orderByValue", "", "addListener", "", "contentViewLayoutId", "initData", "initView", "Companion", "app_release"}, k = 1, mv = {1, 1, 15})
public final class MyOrderActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    public MyOrderAdapter myOrderAdapter;
    public int orderByValue;
    public HashMap viewCache;
    public final ArrayList<MyOrderInfo> datas = new ArrayList<>();
    public boolean isRefresh = true;

    public MyOrderActivity() {
        // default constructor arguments of BaseActivity
        super(0, 1, null);
    }

    // Accessors used by the listener and callback classes.
    public static final MyOrderAdapter getMyOrderAdapter(MyOrderActivity activity) {
        return activity.myOrderAdapter;
    }

    public static final int getOrderByValue(MyOrderActivity activity) {
        return activity.orderByValue;
    }

    public static final boolean isRefresh(MyOrderActivity activity) {
        return activity.isRefresh;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        RecyclerView view = (RecyclerView) findView(R.id.rv_order);
        view.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ArrayList<MyOrderInfo> list = new ArrayList<>();
        myOrderAdapter = new MyOrderAdapter(this, list);
        BaseQuickAdapter adapter = myOrderAdapter;
        if (adapter != null) {
            adapter.setOnLoadMoreListener(new OrderLoadMoreListener(this), (RecyclerView) findView(R.id.rv_order));
        }
        MyOrderAdapter orderAdapter = myOrderAdapter;
        if (orderAdapter != null) {
            RecyclerView orderList = (RecyclerView) findView(R.id.rv_order);
            orderList.setAdapter(orderAdapter);
        }
        ((SwipeRefreshLayout) findView(R.id.srl_order)).setOnRefreshListener(new OrderRefreshListener(this));
    }

    @Override
    public void initData() {
        // default arguments
        showLoading$default(this, null, 1, null);
        Map map = MapsKt.mutableMapOf(TuplesKt.to("orderbyvalue", Integer.valueOf(orderByValue)));
        NetEngine.Companion.getInstance().getUserApi().fetchOrderDetail(RequestBodiesKt.toJsonBody(map)).enqueue(new MyOrderCallback(this));
    }

    public static final void setMyOrderAdapter(MyOrderActivity activity, MyOrderAdapter myOrderAdapter) {
        activity.myOrderAdapter = myOrderAdapter;
    }

    public static final void setOrderByValue(MyOrderActivity activity, int orderByValue) {
        activity.orderByValue = orderByValue;
    }

    public static final void setRefresh(MyOrderActivity activity, boolean isRefresh) {
        activity.isRefresh = isRefresh;
    }

    @Override
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViews() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void addListener() {}

    @Override
    public int contentViewLayoutId() {
        return R.layout.activity_my_order;
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            return new Intent(context, MyOrderActivity.class);
        }
    }
}
