/*
 * Handles the result of submitting a chosen avatar. On success it dismisses loading and shows the
 * avatar kept from construction in iv_avatar. On failure it shows and logs the error and does not
 * touch the image. Unlike AvatarRefreshCallback, it does not call initData.
 */
package app.ui.user;

import zalvotra.dzxw.vip.R;

import com.blankj.utilcode.util.LogUtils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.util3.ErrorUtils;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.user.SettingActivity;
import zalvotra.dzxw.vip.user.data.PupilAvatarInfo;

public final class AvatarUploadCallback extends BaseCallback<EmptyDataBean> {
    public final SettingActivity activity;
    /**
     * The picked avatar, kept because the empty response gives nothing to display.
     */
    public final PupilAvatarInfo avatarInfo;

    public AvatarUploadCallback(SettingActivity activity, PupilAvatarInfo avatarInfo) {
        this.activity = activity;
        this.avatarInfo = avatarInfo;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean t) {
        activity.dismissLoading();
        Glide.with(activity).load(avatarInfo.getAvatarUrl2Show()).into((CircleImageView) activity.findView(R.id.iv_avatar));
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        ErrorUtils.INSTANCE.showError(activity, throwable);
        LogUtils.e(new Object[]{"" + throwable});
    }
}
