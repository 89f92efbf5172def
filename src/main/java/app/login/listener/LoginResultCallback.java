/*
 * Completes a login request. On success it stores the returned token and session data, registers
 * the user id as a push alias, and then routes to phone binding or certification depending on
 * loginType and the result's needPhone flag. On failure it hides the loading indicator and shows
 * the error text as a toast.
 */
package app.login.listener;

import cn.jpush.android.api.JPushInterface;

import com.sanrenxing.umeng.UserAuthData;

import app.navigation.Navigator;
import app.callback.BaseCallback;
import app.network.client.TokenManager;
import app.data.cache.LoginCache;

import app.dialog.ContextKt;

import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.bean.LoginInfoBean;
import zalvotra.dzxw.vip.login.ui.LoginActivity;

/**
 * 登录结果返回
 */
public final class LoginResultCallback extends BaseCallback<LoginDataBean> {
    public final LoginActivity activity;
    public final String loginType;
    public final UserAuthData authData;

    public LoginResultCallback(LoginActivity activity, String loginType, UserAuthData authData) {
        super();
        this.activity = activity;
        this.loginType = loginType;
        this.authData = authData;
    }

    @Override
    public void onSuccess(LoginDataBean t) {
        activity.dismissLoading();
        // 记录登录信息
        if (t != null) {
            // 1、保存token
            String token = t.getToken();
            // A null token is stored as an empty string in both TokenManager and TokenCache, so
            // neither of them ever receives null from here.
            TokenManager.Companion.getInstance().setToken(token == null ? "" : token);
            String cachedToken = t.getToken();
            LoginCache.TokenCache.INSTANCE.putString(cachedToken == null ? "" : cachedToken);
            // 2、保存用户数据
            LoginCache.AccountState.Session.save(t);
            // 3、别名设置
            LoginDataBean loginBean = LoginCache.AccountState.Session.getLoginData();
            if (loginBean != null) {
                LoginInfoBean userInfo = loginBean.getUserInfo();
                if (userInfo != null) {
                    String userId = userInfo.getUserId();
                    if (userId != null && userId.length() > 0) {
                        // The alias is set only for a non-empty user id, and 1 is the sequence
                        // number passed to setAlias.
                        JPushInterface.setAlias(activity, 1, userId);
                    }
                }
            }
        }
        if (loginType.equals("2") || loginType.equals("3")) {
            // Boolean.TRUE.equals treats a null result or a null needPhone as false, which sends
            // those cases to certification. When needPhone is true but authData is null, nothing
            // is opened and the activity stays open.
            if (Boolean.TRUE.equals(t != null ? t.getNeedPhone() : null)) {
                // 第三方登录，需要绑定手机号
                if (authData != null) {
                    Navigator.instance.openBindPhone(activity, authData);
                }
            } else {
                // 第三方登录，无需绑定手机号
                Navigator.instance.openCertification(activity);
                activity.finish();
            }
        } else {
            Navigator.instance.openCertification(activity);
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
