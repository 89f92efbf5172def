/*
 * Forwards the submit tap to AddCardActivity.submit, which does the checking and sending. This
 * listener holds no logic or state of its own.
 */
package app.money.listener;

import android.view.View;

import zalvotra.dzxw.vip.user.money.AddCardActivity;

/**
 * Checks and sends the card form.
 */
public final class SubmitClickListener implements View.OnClickListener {

    public final AddCardActivity activity;

    public SubmitClickListener(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.submit();
    }
}
