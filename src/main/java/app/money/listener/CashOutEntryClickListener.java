/*
 * Click handler on the teacher's money screen that opens the withdrawal screen with the intent
 * built by CashOutActivity's companion. It keeps no state beyond the owning activity.
 */
package app.money.listener;

import android.view.View;

import zalvotra.dzxw.vip.user.money.CashOutActivity;
import zalvotra.dzxw.vip.user.money.TeacherMyMoneyActivity;

public final class CashOutEntryClickListener implements View.OnClickListener {

    public final TeacherMyMoneyActivity activity;

    public CashOutEntryClickListener(TeacherMyMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(CashOutActivity.Companion.createIntent(activity));
    }
}
