package app.ui.user;

import android.content.Context;
import android.view.View;

import zalvotra.dzxw.vip.bean.user.TeacherInfoBean;
import zalvotra.dzxw.vip.user.SettingActivity;

/**
 * Opens the settings from the teacher's tab, passing the avatar of the loaded profile (null before
 * it has loaded).
 */
public final class TeacherSettingClickListener implements View.OnClickListener {
    public final TeacherInfoFragment fragment;

    public TeacherSettingClickListener(TeacherInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A detached fragment has no context, so the tap is ignored.
        Context it = this.fragment.getContext();
        if (it != null) {
            TeacherInfoBean teacher = TeacherInfoFragment.getTeacherInfo(this.fragment);
            // The avatar is null until the teacher info has loaded, and SettingActivity receives
            // that null.
            this.fragment.startActivity(SettingActivity.Companion.createIntent(it, teacher != null ? teacher.getAvatar() : null));
        }
    }
}
