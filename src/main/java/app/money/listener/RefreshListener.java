/*
 * Pull-to-refresh handler for the detail list. It sets isRefresh to true and clears orderByValue
 * to empty before calling initData, so MoneyDetailCallback replaces the list instead of appending.
 */
package app.money.listener;

import android.support.v4.widget.SwipeRefreshLayout;

import zalvotra.dzxw.vip.user.money.MyMoneyDetailActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MyMoneyDetailActivity activity;

    public RefreshListener(MyMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.isRefresh = true;
        activity.orderByValue = "";
        activity.initData();
    }

}
