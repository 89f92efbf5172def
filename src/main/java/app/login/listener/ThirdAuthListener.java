/*
 * Receives the third-party authorization result on the login screen and, on success, starts the
 * app login with the returned auth data. Start and cancel are ignored, and errors only show a
 * toast.
 */
package app.login.listener;

import com.sanrenxing.umeng.UserAuthData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.ContextKt;
import app.social.auth.AuthCallback;
import zalvotra.dzxw.vip.login.ui.LoginActivity;

/**
 * 第三方授权结果：成功后用授权信息登录
 */
public final class ThirdAuthListener implements AuthCallback {
    public final LoginActivity activity;

    public ThirdAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(@NotNull UserAuthData info) {
        // After the non-null check, login runs through its Kotlin default-argument bridge. Mask 6
        // makes the second and third parameters take their defaults, so the two nulls passed for
        // them are ignored.
        Intrinsics.checkParameterIsNotNull(info, "info");
        // The login type is the server code of the platform: 2 WeChat, 3 QQ.
        LoginActivity.login$default(activity, String.valueOf(info.getType()), null, null, info, 6, null);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(@Nullable Throwable throwable) {
        ContextKt.showToast$default(activity, String.valueOf(throwable != null ? throwable.getMessage() : null), 0, 2, null);
    }
}
