/*
 * Contract for one social login attempt: it starts, then succeeds with user data, is cancelled, or
 * fails with an optional cause.
 */
package app.social.auth;

import com.sanrenxing.umeng.UserAuthData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AuthCallback {
    void onStart();
    void onSuccess(@NotNull UserAuthData info);
    void onCancel();
    void onError(@Nullable Throwable throwable);
}
