/*
 * Opens the add-card screen from the teacher wallet screen on any tap, using the add-card screen's
 * own createIntent with no extras added here.
 */
package app.money.listener;

import android.view.View;

import zalvotra.dzxw.vip.user.money.AddCardActivity;
import zalvotra.dzxw.vip.user.money.TeacherMyMoneyActivity;

public final class AddCardEntryClickListener implements View.OnClickListener {

    public final TeacherMyMoneyActivity activity;

    public AddCardEntryClickListener(TeacherMyMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(AddCardActivity.Companion.createIntent(activity));
    }
}
