/*
 * Request callback whose non-null reply replaces the user info held in the UserStore session.
 */
package zalvotra.dzxw.vip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.main.core.user.session.UserStore;
import zalvotra.dzxw.vip.bean.user.UserInfoBean;

/**
 * Keeps the user info the main screen loads on each resume.
 */
public final class UserInfoCallback extends BaseCallback<UserInfoBean> {
    public final MainActivity activity;

    public UserInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable UserInfoBean t) {
        if (t != null) {
            UserStore.UserSession.INSTANCE.setUserInfo(t);
        }
    }

    /**
     * Errors and null replies are ignored, so a failed load keeps the previous session info.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {
    }
}
