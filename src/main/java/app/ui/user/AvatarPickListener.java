package app.ui.user;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

import app.main.core.res.ViewIds;
import app.money.popup.StudentAvatarSelectViewHolder;
import zalvotra.dzxw.vip.user.SettingActivity;
import zalvotra.dzxw.vip.user.data.PupilAvatarInfo;

public final class AvatarPickListener implements StudentAvatarSelectViewHolder.OnAvatarSelectedListener {
    public final AvatarListCallback parent;

    public AvatarPickListener(AvatarListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAvatarSelected(@NotNull PupilAvatarInfo avatar) {
        SettingActivity.access$submitStudentAvatar(parent.activity, avatar);
        e.d.a.d_2.a(parent.activity).load(avatar.getAvatarUrl2Show()).a((CircleImageView) parent.activity.findView(ViewIds.iv_avatar));
    }
}
