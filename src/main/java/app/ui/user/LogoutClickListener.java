/*
 * Opens the logout confirmation dialog. Cancel maps to the shared LogoutDismissAction, which does
 * nothing, and confirm maps to a new LogoutAction that reaches the activity through this listener.
 * It reuses the clear-cache popup icon.
 */
package app.ui.user;

import android.view.View;

import app.dialog.DialogKt;
import app.dialog.TitledAction;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.SettingActivity;

public final class LogoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View it) {
        DialogKt.showDialog$default(activity, activity.getString(R.string.log_out), activity.getString(R.string.log_out_hint), new TitledAction(activity.getString(R.string.cancel), LogoutDismissAction.INSTANCE), new TitledAction(activity.getString(R.string.confirm), new LogoutAction(this)), Integer.valueOf(R.mipmap.ic_popup_clear), null, false, false, false, null, 992, null);
    }

    public LogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
