package app.ui.user;

import com.sanrenxing.umeng.UserAuthData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dialog.ContextKt;
import app.social.auth.AuthCallback;
import kotlin.jvm.internal.Intrinsics;
import zalvotra.dzxw.vip.user.SettingActivity;

/**
 * Binds the WeChat or QQ account returned by the sign-in to the user; the type code of the sign-in
 * tells the backend which account it is.
 */
public final class ShareAuthCallback implements AuthCallback {
    public final SettingActivity activity;

    public ShareAuthCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(@NotNull UserAuthData info) {
        Intrinsics.checkParameterIsNotNull(info, "info");
        // The type is sent as text made by string concatenation. Open id, name and union id pass
        // through unchanged.
        this.activity.bindWxOrQQ("" + info.getType(), info.getOpenId(), info.getName(), info.getUnionId());
    }

    /**
     * A cancelled sign-in binds nothing and shows nothing.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(@Nullable Throwable throwable) {
        // With no throwable, or one without a message, the toast reads "null", since
        // String.valueOf turns null into that word.
        ContextKt.showToast$default(this.activity, String.valueOf(throwable != null ? throwable.getMessage() : null), 0, 2, null);
    }
}
