package app.money.listener;

import e.e.a.a.a.l_2;

import zalvotra.dzxw.vip.user.money.MyMoneyDetailActivity;

/**
 * Called by the adapter to fetch the next page; the cursor is kept so paging continues.
 */
public final class RetryListener implements l_2.f_2 {

    public final MyMoneyDetailActivity activity;

    public RetryListener(MyMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // false selects the append branch of MoneyDetailCallback.
        MyMoneyDetailActivity.setRefresh(activity, false);
        activity.initData();
    }

}
