/*
 * Handles the reply to binding the chosen identity. Success writes the type into the cached login
 * data and moves on to certification; failure keeps the user on the screen with a toast.
 */
package app.login.listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.data.cache.LoginCache;
import app.dialog.ContextKt;
import app.navigation.Navigator;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.bean.LoginInfoBean;
import zalvotra.dzxw.vip.login.ui.SelectAccountIdentityActivity;

/**
 * 绑定身份结果：保存身份后进入下一步
 */
public final class UserTypeCallback extends BaseCallback<EmptyDataBean> {
    public final SelectAccountIdentityActivity activity;
    public final String userType;

    public UserTypeCallback(SelectAccountIdentityActivity activity, String userType) {
        super();
        this.activity = activity;
        this.userType = userType;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean t) {
        activity.dismissLoading();
        // 保存身份
        LoginDataBean loginBean = LoginCache.AccountState.Session.getLoginData();
        // With no cached login or no user info, the save is skipped, yet the screen still moves on
        // to certification.
        if (loginBean != null) {
            LoginInfoBean userInfo = loginBean.getUserInfo();
            if (userInfo != null) {
                userInfo.setUserType(userType);
                // The fetched login data is edited and then saved back, so the stored session
                // carries the new type.
                LoginCache.AccountState.Session.save(loginBean);
            }
        }
        // Certification opens before finish, so Back from it does not return to the identity
        // screen.
        Navigator.instance.openCertification(activity);
        activity.finish();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
