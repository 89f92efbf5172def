/*
 * Opens the message list from the teacher info fragment. A click builds the message activity's
 * intent from the fragment's context and starts it with the fragment as host.
 */
package app.ui.user;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import zalvotra.dzxw.vip.user.MyMessageActivity;

public final class MessageClickListener implements View.OnClickListener {
    public final TeacherInfoFragment fragment;

    public MessageClickListener(TeacherInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context it = this.fragment.getContext();
        // getContext is null once the fragment is detached, and then nothing is launched.
        if (it != null) {
            Fragment host = this.fragment;
            MyMessageActivity.Companion companion = MyMessageActivity.Companion;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            host.startActivity(companion.createIntent(it));
        }
    }
}
