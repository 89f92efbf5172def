package app.ui.user;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.main.core.res.ViewIds;
import app.util3.ErrorUtils;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.user.SettingActivity;

public final class AvatarRefreshCallback extends BaseCallback<EmptyDataBean> {
    public final SettingActivity activity;

    public AvatarRefreshCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean t) {
        activity.dismissLoading();
        e.d.a.d_2.a(activity).load(SettingActivity.access$getAvatarUrl(activity)).a((CircleImageView) activity.findView(ViewIds.iv_avatar));
        activity.initData();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        ErrorUtils.INSTANCE.showError(activity, throwable);
        e.c.a.b.J.c(new Object[]{"" + throwable});
    }
}
