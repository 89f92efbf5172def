/*
 * Click handler for the student profile's settings row. It reads the fragment's current student
 * through StudentUserFragment.getStudent at the moment the tap arrives.
 */
package app.ui.user;

import android.content.Context;
import android.view.View;

import zalvotra.dzxw.vip.bean.user.StudentInfoBean;
import zalvotra.dzxw.vip.user.SettingActivity;

/**
 * Opens the settings, passing the avatar of the loaded profile (null before it has loaded).
 */
public final class UserSettingClickListener implements View.OnClickListener {
    public final StudentUserFragment fragment;

    public UserSettingClickListener(StudentUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context it = this.fragment.getContext();
        // getContext is null while the fragment is detached, and in that case the tap does
        // nothing.
        if (it != null) {
            StudentInfoBean student = StudentUserFragment.getStudent(this.fragment);
            this.fragment.startActivity(SettingActivity.Companion.createIntent(it, student != null ? student.getAvatar() : null));
        }
    }
}
