package app.ui.user;

import com.chad.library.adapter.base.BaseQuickAdapter;

import zalvotra.dzxw.vip.user.MyOrderActivity;

/**
 * Loads the next page of orders: it clears the refresh flag so the reply is appended to the list.
 */
public final class OrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final MyOrderActivity activity;

    public OrderLoadMoreListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        // orderByValue is not touched here, unlike in OrderRefreshListener.
        MyOrderActivity.setRefresh(this.activity, false);
        this.activity.initData();
    }
}
