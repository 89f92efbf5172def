/*
 * Callback for the teacher profile request from TeacherInfoFragment. A non-null reply is first
 * stored on the fragment, where the avatar click handler reads it. It then fills in the avatar
 * image, the audit status label, the name, grade and university, the order totals, duration and
 * star rating, and the unread message dot. A null reply changes nothing, and errors are shown
 * through ErrorUtils and logged.
 */
package app.ui.user;

import com.blankj.utilcode.util.LogUtils;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.util3.ErrorUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.ViewVisibilityKt;
import com.bumptech.glide.Glide;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.bean.user.TeacherInfoBean;

public final class TeacherInfoCallback extends BaseCallback<TeacherInfoBean> {
    public final TeacherInfoFragment fragment;

    public TeacherInfoCallback(TeacherInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        // getContext may be null if the fragment is detached; it is passed to ErrorUtils as it is.
        ErrorUtils.INSTANCE.showError(this.fragment.getContext(), throwable);
        LogUtils.e(new Object[] { "异常：" + throwable });
    }

    @Override
    public void onSuccess(@Nullable TeacherInfoBean data) {
        if (data != null) {
            // The info is stored before any view work, so the fragment's teacher info is updated
            // even if its views are gone.
            TeacherInfoFragment.setTeacherInfo(this.fragment, data);
            CharSequence charSequence = data.getAvatar();
            boolean showCheckStatus = false;
            // Only an empty avatar string falls back to the launcher icon; a null avatar takes the
            // else branch and is handed to Glide.
            if (charSequence != null && charSequence.length() == 0) {
                CircleImageView circleImageView = (CircleImageView)this.fragment.findView(R.id.iv_avatar);
                if (circleImageView != null)
                    circleImageView.setImageResource(R.mipmap.ic_launcher);
            } else {
                CircleImageView circleImageView = (CircleImageView)this.fragment.findView(R.id.iv_avatar);
                if (circleImageView != null) {
                    // Glide is bound to the host activity, and the load is skipped when the
                    // fragment has no activity.
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity != null)
                        Glide.with(activity).load(data.getAvatar()).into(circleImageView);
                }
            }
            charSequence = data.getAvatarAuth2Show();
            // The audit status label is shown for non-empty text and hidden otherwise;
            // getAvatarAuth2Show must not return null.
            if (charSequence.length() > 0)
                showCheckStatus = true;
            if (showCheckStatus) {
                TextView textView = (TextView)this.fragment.findView(R.id.tv_check_status);
                if (textView != null)
                    ViewVisibilityKt.showView(textView);
                textView = (TextView)this.fragment.findView(R.id.tv_check_status);
                if (textView != null)
                    textView.setText(data.getAvatarAuth2Show());
            } else {
                TextView textView = (TextView)this.fragment.findView(R.id.tv_check_status);
                if (textView != null)
                    ViewVisibilityKt.hideView(textView);
            }
            // Each text view is null-checked because findView can return null when the fragment's
            // view is gone.
            TextView tvUserName = (TextView)this.fragment.findView(R.id.tv_user_name);
            if (tvUserName != null)
                tvUserName.setText(data.getTeacherName());
            TextView tvUserTitle = (TextView)this.fragment.findView(R.id.tv_user_title);
            if (tvUserTitle != null)
                tvUserTitle.setText(data.getGrade());
            TextView tvUserSchool = (TextView)this.fragment.findView(R.id.tv_user_school);
            if (tvUserSchool != null)
                tvUserSchool.setText(data.getUniversity());
            TextView tvOderCount = (TextView)this.fragment.findView(R.id.tv_oder_count);
            if (tvOderCount != null)
                tvOderCount.setText(data.getOrderTotal());
            TextView tvOderTime = (TextView)this.fragment.findView(R.id.tv_oder_time);
            if (tvOderTime != null)
                tvOderTime.setText(data.getOrderDuration());
            TextView tvOderStar = (TextView)this.fragment.findView(R.id.tv_oder_star);
            if (tvOderStar != null) {
                // A null star rating is shown as empty text.
                String str = data.getEvaluateStarRating();
                if (str == null)
                    str = "";
                tvOderStar.setText(str);
            }
            // The unread dot is shown or hidden on every reply, so it clears once
            // hasNoReadMessageCount returns false.
            if (data.hasNoReadMessageCount()) {
                View view = this.fragment.findView(R.id.v_message_hint);
                if (view != null)
                    ViewVisibilityKt.showView(view);
            } else {
                View view = this.fragment.findView(R.id.v_message_hint);
                if (view != null)
                    ViewVisibilityKt.hideView(view);
            }
        }
    }
}
