/*
 * Load-more handler for the detail list. It sets isRefresh to false, so MoneyDetailCallback
 * appends the next page, and calls initData while keeping the current orderByValue.
 */
package app.money.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import zalvotra.dzxw.vip.user.money.MyMoneyDetailActivity;

public final class RetryListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final MyMoneyDetailActivity activity;

    public RetryListener(MyMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        activity.isRefresh = false;
        activity.initData();
    }

}
