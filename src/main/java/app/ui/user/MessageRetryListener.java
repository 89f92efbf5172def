package app.ui.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import zalvotra.dzxw.vip.user.MyMessageActivity;

/**
 * Loads the next page (also after a failed load-more): it clears the refresh flag so the reply is
 * appended to the list, not used to replace it.
 */
public final class MessageRetryListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final MyMessageActivity activity;

    public MessageRetryListener(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        MyMessageActivity.setRefresh(this.activity, false);
        this.activity.initData();
    }
}
