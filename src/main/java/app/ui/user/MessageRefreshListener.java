/*
 * Pull-to-refresh handler for the message list; it marks the next load as a refresh and resets the
 * paging value before reloading.
 */
package app.ui.user;

import android.support.v4.widget.SwipeRefreshLayout;

import zalvotra.dzxw.vip.user.MyMessageActivity;

public final class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyMessageActivity activity;

    public MessageRefreshListener(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        MyMessageActivity.setRefresh(this.activity, true);
        // Resetting to 0 matches the default that MyMessageCallback stores when a reply carries no
        // value.
        MyMessageActivity.setOrderByValue(this.activity, 0);
        this.activity.initData();
    }
}
