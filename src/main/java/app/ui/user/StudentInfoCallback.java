/*
 * Handles the student-info reply for StudentUserFragment. A null reply is ignored; otherwise the
 * bean is stored first. Each view is then looked up and updated only if present, so a missing view
 * skips just its own step. The study time is also written to UserStore.UserSession, and a school
 * on file is copied into the fragment's school, which SaveStudentClickListener later submits.
 */
package app.ui.user;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ViewVisibilityKt;
import app.main.core.user.session.UserStore;
import app.util3.ErrorUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.jvm.internal.Intrinsics;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.bean.user.StudentInfoBean;

/**
 * Fills the student profile views from the info reply and stores the bean in the fragment. A
 * school already on file locks the field and hides the save button.
 */
public final class StudentInfoCallback extends BaseCallback<StudentInfoBean> {
    public final StudentUserFragment fragment;

    public StudentInfoCallback(StudentUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        // Errors are shown only while the fragment has a context; otherwise they are dropped.
        Context context = this.fragment.getContext();
        if (context != null) {
            ErrorUtils.INSTANCE.showError(context, throwable);
        }
    }

    @Override
    public void onSuccess(@Nullable StudentInfoBean data) {
        if (data == null) {
            return;
        }
        StudentUserFragment.setStudent(this.fragment, data);
        CircleImageView ivAvatar = (CircleImageView) this.fragment.findView(R.id.iv_avatar);
        FragmentActivity activity = this.fragment.getActivity();
        if (ivAvatar != null && activity != null) {
            String avatar = data.getAvatar();
            // An empty or missing avatar URL falls back to the launcher icon instead of asking
            // Glide to load nothing.
            if (avatar == null || avatar.length() == 0) {
                ivAvatar.setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(activity).load(avatar).into(ivAvatar);
            }
        }
        TextView tvUserName = (TextView) this.fragment.findView(R.id.tv_user_name);
        if (tvUserName != null) {
            tvUserName.setText(data.getNickName());
        }
        // The session copy is updated even if the time view is missing. A null time leaves both
        // the session and the view as they were.
        if (data.getStudyTime() != null) {
            UserStore.UserSession.INSTANCE.setStudyTime(data.getStudyTime().intValue());
        }
        TextView tvMyTime = (TextView) this.fragment.findView(R.id.tv_my_time);
        if (tvMyTime != null && data.getStudyTime() != null) {
            // Example: a study time of 45 is displayed as 45 followed by the minutes suffix.
            tvMyTime.setText(data.getStudyTime() + "分钟");
        }
        String school = data.getSchool();
        // Only a non-empty school locks the field. Without one, the field stays editable and the
        // save button keeps its current visibility, so the focus listener can still show it.
        if (school != null && school.length() > 0) {
            StudentUserFragment.setSchool(this.fragment, school);
            EditText etMySchool = (EditText) this.fragment.findView(R.id.et_my_school);
            if (etMySchool != null) {
                etMySchool.setText(school);
                etMySchool.setEnabled(false);
            }
            TextView tvSaveStudent = (TextView) this.fragment.findView(R.id.tv_save_student);
            if (tvSaveStudent != null) {
                ViewVisibilityKt.hideView(tvSaveStudent);
            }
        }
    }
}
