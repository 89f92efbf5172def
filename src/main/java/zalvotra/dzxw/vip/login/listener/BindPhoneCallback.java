/*
 * Finishes the bind-phone request. Loading is dismissed on either outcome. On success the login
 * data is stored and the user moves on to certification; on failure the error message is shown as
 * a toast.
 */
package zalvotra.dzxw.vip.login.listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.data.cache.LoginCache;
import app.dialog.ContextKt;
import app.navigation.Navigator;
import app.network.client.TokenManager;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.login.ui.BindPhoneActivity;

/**
 * 绑定手机号结果：保存登录信息后进入下一步
 */
public final class BindPhoneCallback extends BaseCallback<LoginDataBean> {
    public final BindPhoneActivity activity;

    public BindPhoneCallback(BindPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable LoginDataBean t) {
        activity.dismissLoading();
        // A null body skips all saving but still opens certification and closes this screen.
        if (t != null) {
            String token = t.getToken();
            // The bind reply may carry a fresh token; the one from login stays otherwise.
            if (token != null && token.length() > 0) {
                TokenManager.Companion.getInstance().setToken(token);
                LoginCache.TokenCache.INSTANCE.putString(token);
            }
            // The whole reply is saved to the session whether or not it carried a token.
            LoginCache.AccountState.Session.save(t);
        }
        Navigator.instance.openCertification(activity);
        activity.finish();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        // String.valueOf shows "null" when the error has no message.
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
