/*
 * Callback for saving the student's avatar. It is built with the fragment and the PupilAvatarInfo
 * to display, because the empty reply carries no image. Both outcomes first dismiss the fragment's
 * loading indicator. On success Glide loads the info's display URL into the avatar view; on
 * failure the error goes to ErrorUtils.showError.
 */
package app.ui.user;

import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.util3.ErrorUtils;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.user.data.PupilAvatarInfo;

/**
 * The profile tab's twin of AvatarUploadCallback: once the avatar is saved it shows the picked
 * one.
 */
public final class StudentAvatarCallback extends BaseCallback<EmptyDataBean> {
    public final StudentUserFragment fragment;
    public final PupilAvatarInfo avatarInfo;

    public StudentAvatarCallback(StudentUserFragment fragment, PupilAvatarInfo avatarInfo) {
        this.fragment = fragment;
        this.avatarInfo = avatarInfo;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean t) {
        fragment.dismissLoading();
        FragmentActivity activity = fragment.getActivity();
        CircleImageView avatar = (CircleImageView) fragment.findView(R.id.iv_avatar);
        // The load is skipped when the fragment has no activity or the avatar view is not found,
        // since Glide.with is given the activity and into needs the view.
        if (activity != null && avatar != null) {
            Glide.with(activity).load(avatarInfo.getAvatarUrl2Show()).into(avatar);
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        fragment.dismissLoading();
        ErrorUtils.INSTANCE.showError(fragment.getContext(), throwable);
    }
}
