/*
 * Opens the invite screen from the teacher info fragment. On click it takes the fragment's
 * context, asks the invite activity's companion for a launch intent and starts it with the
 * fragment as host.
 */
package app.ui.user;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import zalvotra.dzxw.vip.user.InviteActivity;

public final class InviteClickListener implements View.OnClickListener {
    public final TeacherInfoFragment fragment;

    public InviteClickListener(TeacherInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context it = this.fragment.getContext();
        // A detached fragment has no context, so the click is ignored then.
        if (it != null) {
            Fragment host = this.fragment;
            InviteActivity.Companion companion = InviteActivity.Companion;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            host.startActivity(companion.createIntent(it));
        }
    }
}
