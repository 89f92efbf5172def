/*
 * Click handler on the teacher info fragment that opens the order list activity. It builds the
 * intent from MyOrderActivity's companion using the fragment's context and starts it from the
 * fragment.
 */
package app.ui.user;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import zalvotra.dzxw.vip.user.MyOrderActivity;

public final class OpenOrdersClickListener implements View.OnClickListener {
    public final TeacherInfoFragment fragment;

    public OpenOrdersClickListener(TeacherInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context it = this.fragment.getContext();
        // No context means the fragment is detached, so the click does nothing.
        if (it != null) {
            Fragment host = this.fragment;
            MyOrderActivity.Companion companion = MyOrderActivity.Companion;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            host.startActivity(companion.createIntent(it));
        }
    }
}
