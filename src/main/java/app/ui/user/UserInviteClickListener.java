package app.ui.user;

import android.content.Context;
import android.view.View;

import zalvotra.dzxw.vip.user.InviteActivity;

/**
 * Opens the invite screen from the student profile; a tap while the fragment is detached is
 * ignored.
 */
public final class UserInviteClickListener implements View.OnClickListener {
    public final StudentUserFragment fragment;

    public UserInviteClickListener(StudentUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Without a context (fragment detached) the tap does nothing.
        Context it = this.fragment.getContext();
        if (it != null) {
            this.fragment.startActivity(InviteActivity.Companion.createIntent(it));
        }
    }
}
