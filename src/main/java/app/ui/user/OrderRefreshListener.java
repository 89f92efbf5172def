package app.ui.user;

import android.support.v4.widget.SwipeRefreshLayout;

import zalvotra.dzxw.vip.user.MyOrderActivity;

/**
 * A pull to refresh sets the refresh flag and resets the cursor to 0 before loading, so the reply
 * replaces the list.
 */
public final class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyOrderActivity activity;

    public OrderRefreshListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // initData is called last, after both fields are set.
        MyOrderActivity.setRefresh(this.activity, true);
        MyOrderActivity.setOrderByValue(this.activity, 0);
        this.activity.initData();
    }
}
