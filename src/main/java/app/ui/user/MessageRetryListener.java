package app.ui.user;

import lib.list.adapter.base.quick.ListAdapter;
import zalvotra.dzxw.vip.user.MyMessageActivity;

/**
 * Retry after a failed load-more: it clears the refresh flag so the reply is appended to the list,
 * not used to replace it.
 */
public final class MessageRetryListener implements ListAdapter.OnRetryListener {
    public final MyMessageActivity activity;

    public MessageRetryListener(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        MyMessageActivity.setRefresh(this.activity, false);
        this.activity.initData();
    }
}
