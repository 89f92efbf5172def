package app.ui.user;

import android.support.v4.widget.SwipeRefreshLayout;

import zalvotra.dzxw.vip.user.AnswerFragment;

/**
 * A pull to refresh resets the cursor and reloads the first page, which replaces the list.
 */
public final class AnswerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AnswerFragment fragment;

    public AnswerRefreshListener(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Both fields are set before loadData, so the reply replaces the list from the first page.
        this.fragment.isRefresh = true;
        this.fragment.orderByValue = 0;
        this.fragment.loadData();
    }
}
