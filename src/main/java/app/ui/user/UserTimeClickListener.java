package app.ui.user;

import android.content.Context;
import android.view.View;

import zalvotra.dzxw.vip.user.RechargeActivity;

/**
 * Opens the recharge screen from the study-time row; a tap while the fragment is detached is
 * ignored.
 */
public final class UserTimeClickListener implements View.OnClickListener {
    public final StudentUserFragment fragment;

    public UserTimeClickListener(StudentUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context it = this.fragment.getContext();
        if (it != null) {
            // In this $default call, mask 2 leaves the second argument at its default. The 0 only
            // fills the slot.
            this.fragment.startActivity(RechargeActivity.Companion.createIntent$default(RechargeActivity.Companion, it, 0, 2, null));
        }
    }
}
