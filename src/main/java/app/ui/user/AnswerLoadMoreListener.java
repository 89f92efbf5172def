package app.ui.user;

import com.chad.library.adapter.base.BaseQuickAdapter;

import zalvotra.dzxw.vip.user.AnswerFragment;

/**
 * Loads the next page of records, which is appended to the list.
 */
public final class AnswerLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final AnswerFragment fragment;

    public AnswerLoadMoreListener(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        // The flag is cleared before loadData, so the reply is appended; orderByValue is left as
        // it is.
        this.fragment.isRefresh = false;
        this.fragment.loadData();
    }
}
