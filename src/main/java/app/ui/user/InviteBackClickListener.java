/*
 * Back-button click handler for the invite screen; each tap calls finish on the activity it was
 * built with, closing that screen.
 */
package app.ui.user;

import android.view.View;

import zalvotra.dzxw.vip.user.InviteActivity;

public final class InviteBackClickListener implements View.OnClickListener {
    public final InviteActivity activity;

    public InviteBackClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
