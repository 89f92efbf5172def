/*
 * Shows a plain alert on the add-card screen with the notification string resource and a confirm
 * button. That button has a null listener, so tapping it just closes the dialog.
 */
package app.money.listener;

import android.app.AlertDialog;
import android.view.View;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.money.AddCardActivity;

/**
 * Explains which card may be added.
 */
public final class NotificationClickListener implements View.OnClickListener {

    public final AddCardActivity activity;

    public NotificationClickListener(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.add_card_notification)
                .setPositiveButton(R.string.confirm, null)
                .show();
    }
}
