/*
 * Reacts to an avatar picked in the selection popup: it passes the choice to
 * SettingActivity.submitStudentAvatar, then loads the avatar's display URL into iv_avatar with
 * Glide.
 */
package app.ui.user;

import zalvotra.dzxw.vip.R;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

import app.money.popup.StudentAvatarSelectViewHolder;
import zalvotra.dzxw.vip.user.SettingActivity;
import zalvotra.dzxw.vip.user.data.PupilAvatarInfo;

public final class AvatarPickListener implements StudentAvatarSelectViewHolder.OnAvatarSelectedListener {
    /**
     * Kept so the activity can be reached through the callback that created this listener.
     */
    public final AvatarListCallback parent;

    public AvatarPickListener(AvatarListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAvatarSelected(@NotNull PupilAvatarInfo avatar) {
        parent.activity.submitStudentAvatar(avatar);
        Glide.with(parent.activity).load(avatar.getAvatarUrl2Show()).into((CircleImageView) parent.activity.findView(R.id.iv_avatar));
    }
}
