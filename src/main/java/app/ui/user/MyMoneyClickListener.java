package app.ui.user;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import zalvotra.dzxw.vip.user.money.TeacherMyMoneyActivity;

/**
 * Opens the teacher's money screen and ignores the tap when the fragment has no context.
 */
public final class MyMoneyClickListener implements View.OnClickListener {
    public final TeacherInfoFragment fragment;

    public MyMoneyClickListener(TeacherInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context it = this.fragment.getContext();
        if (it != null) {
            Fragment host = this.fragment;
            TeacherMyMoneyActivity.IntentFactory intentFactory = TeacherMyMoneyActivity.companion;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            host.startActivity(intentFactory.createIntent(it));
        }
    }
}
