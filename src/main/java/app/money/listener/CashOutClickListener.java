/*
 * Click handler that asks CashOutActivity to send a message to the phone number stored in the
 * current user session. It passes the value on exactly as read.
 */
package app.money.listener;

import android.view.View;

import app.main.core.user.session.UserStore;

import zalvotra.dzxw.vip.user.money.CashOutActivity;

public final class CashOutClickListener implements View.OnClickListener {

    public final CashOutActivity activity;

    public CashOutClickListener(CashOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.sendMsg(UserStore.UserSession.INSTANCE.getPhone());
    }
}
