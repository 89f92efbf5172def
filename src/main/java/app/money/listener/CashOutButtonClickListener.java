/*
 * Guards the withdrawal button: an empty selected card id, which selectCard stores for a card
 * without an id, stops the flow with a toast before the SMS-code dialog would open.
 */
package app.money.listener;

import android.view.View;

import app.dialog.ContextKt;
import zalvotra.dzxw.vip.user.money.CashOutActivity;

/**
 * Opens the SMS-code dialog for the withdrawal once a card is selected.
 */
public final class CashOutButtonClickListener implements View.OnClickListener {

    public final CashOutActivity activity;

    public CashOutButtonClickListener(CashOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.getSelectCardId().length() == 0) {
            ContextKt.showToast$default(activity, "请选择银行卡", 0, 2, null);
            return;
        }
        activity.showCashOutDialog();
    }
}
