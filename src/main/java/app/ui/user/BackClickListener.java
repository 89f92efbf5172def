/*
 * Handles a back click on RechargeActivity: a supplied listener takes over the click entirely, and
 * the activity's onBackPressed runs only when none was given.
 */
package app.ui.user;

import android.view.View;

import zalvotra.dzxw.vip.user.RechargeActivity;

public final class BackClickListener implements View.OnClickListener {
    public final RechargeActivity activity;
    public final View.OnClickListener listener;

    @Override
    public final void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        } else {
            activity.onBackPressed();
        }
    }

    public BackClickListener(RechargeActivity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
