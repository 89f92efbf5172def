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
import app.ui.adapter.MessageAdapter;
import app.ui.user.MessageRefreshListener;
import app.ui.user.MessageRetryListener;
import app.ui.user.MyMessageCallback;
import zalvotra.dzxw.vip.user.data.MyMessageInfo;

/**
 *
 * 我的消息
 *
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\bH\u0016J\b\u0010\u000e\u001a\u00020\fH\u0016J\b\u0010\u000f\u001a\u00020\fH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lyanxizao/dzxw/vip/user/MyMessageActivity;", "Lyanxizao/dzxw/vip/base/BaseActivity;", "()V", "isRefresh", "", "limit", "", "orderByValue", "", "recycleAdapter", "Lyanxizao/dzxw/vip/user/adapter/MyMessageAdapter;", "addListener", "", "contentViewLayoutId", "initData", "initView", "Companion", "app_release"}, k = 1, mv = {1, 1, 15})
public final class MyMessageActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    public MessageAdapter recycleAdapter;
    public int orderByValue;
    public HashMap viewCache;
    public boolean isRefresh = true;
    public final String limit;

    public MyMessageActivity() {
        // default constructor arguments of BaseActivity
        super(0, 1, null);
        limit = "10";
    }

    // Accessors used by the listener and callback classes.
    public static final int getOrderByValue(MyMessageActivity activity) {
        return activity.orderByValue;
    }

    public static final MessageAdapter getRecycleAdapter(MyMessageActivity activity) {
        return activity.recycleAdapter;
    }

    public static final boolean isRefresh(MyMessageActivity activity) {
        return activity.isRefresh;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        RecyclerView view = (RecyclerView) findView(R.id.rv_message);
        view.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ArrayList<MyMessageInfo> list = new ArrayList<>();
        this.recycleAdapter = new MessageAdapter(list);
        BaseQuickAdapter adapter = this.recycleAdapter;
        if (adapter != null) {
            adapter.setOnLoadMoreListener(new MessageRetryListener(this), (RecyclerView) findView(R.id.rv_message));
        }
        MessageAdapter messageAdapter = this.recycleAdapter;
        if (messageAdapter != null) {
            RecyclerView messageList = (RecyclerView) findView(R.id.rv_message);
            messageList.setAdapter(messageAdapter);
        }
        ((SwipeRefreshLayout) findView(R.id.srl_message)).setOnRefreshListener(new MessageRefreshListener(this));
    }

    @Override
    public void initData() {
        // default arguments
        showLoading$default(this, null, 1, null);
        Map map = isRefresh ? MapsKt.mutableMapOf(TuplesKt.to("orderByValue", ""), TuplesKt.to("limit", limit))
                : MapsKt.mutableMapOf(TuplesKt.to("orderByValue", Integer.valueOf(orderByValue)), TuplesKt.to("limit", limit));
        NetEngine.Companion.getInstance().getUserApi().fetchMessageList(RequestBodiesKt.toJsonBody(map)).enqueue(new MyMessageCallback(this));
    }

    public static final void setOrderByValue(MyMessageActivity activity, int orderByValue) {
        activity.orderByValue = orderByValue;
    }

    public static final void setRecycleAdapter(MyMessageActivity activity, MessageAdapter recycleAdapter) {
        activity.recycleAdapter = recycleAdapter;
    }

    public static final void setRefresh(MyMessageActivity activity, boolean isRefresh) {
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
        return R.layout.activity_my_message;
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            return new Intent(context, MyMessageActivity.class);
        }
    }
}
