/*
 * Handles taps on the teacher avatar by reading the fragment's teacher info and showing a toast
 * saying the avatar is under review.
 */
package app.ui.user;

import android.content.Context;
import android.view.View;

import app.dialog.ContextKt;
import zalvotra.dzxw.vip.bean.user.TeacherInfoBean;

public final class AvatarClickListener implements View.OnClickListener {
    public final TeacherInfoFragment fragment;

    @Override
    public final void onClick(View view)
    {
        TeacherInfoBean localTeacherInfoBean = TeacherInfoFragment.getTeacherInfo(this.fragment);
        // A null info is handled the same way as an upload that is not allowed; when an upload is
        // allowed, this handler does nothing.
        if (localTeacherInfoBean == null || !localTeacherInfoBean.canUploadAvatar()) {
            Context context = this.fragment.getContext();
            if (context != null) {
                ContextKt.showToast$default(context, "头像正在审核，请耐心等待！", 0, 2, null);
            }
        }
    }

    public AvatarClickListener(TeacherInfoFragment fragment) {
        this.fragment = fragment;
    }
}
