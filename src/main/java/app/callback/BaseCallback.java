/*
 * Turns a Retrofit result wrapped in BaseBean into one of three outcomes for subclasses: success
 * with the payload, an error, or a forced logout. Code 0 passes the data to onSuccess. Code 10100
 * ends the session and opens the login screen without calling either hook. Any other code, a
 * missing body or a transport failure calls onError and then onErrorCode.
 */
package app.callback;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.data.cache.LoginCache;
import app.navigation.Navigator;
import app.util2.AppHelper;
import zalvotra.dzxw.vip.bean.BaseBean;

public abstract class BaseCallback<T> implements Callback<BaseBean<T>> {

    public abstract void onSuccess(@Nullable T t);
    public abstract void onError(@NotNull Throwable throwable);
    /**
     * Runs after onError on every failure path, with the server code or -10000 when there is none;
     * subclasses that only need the message can leave it empty.
     */
    public void onErrorCode(@NotNull Throwable throwable, int errorCode) {
        // Optional hook for subclasses that need the error code.
    }

    @Override
    public void onResponse(@NotNull Call<BaseBean<T>> call, @NotNull Response<BaseBean<T>> response) {
        // Retrofit leaves the body null for a non-2xx response or an empty body, and that case
        // goes to the outer else branch.
        BaseBean<T> baseBean = response.body();

        if (baseBean != null) {
            switch (baseBean.getCode()) {
                case 0:
                    onSuccess(baseBean.getData());
                    break;
                // Neither onSuccess nor onError runs here, so a subclass waiting for either gets
                // no reply on an expired session.
                case 10100:
                    // Log out and reopen the login screen.
                    LoginCache.AccountState.Session.logout();
                    Navigator navigator = Navigator.instance;
                    Context context = AppHelper.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "ZKBase.getContext()");
                    navigator.openLogin(context);
                    break;
                default:
                    // Example: code 2 with msg "bad" calls onError("bad") and then
                    // onErrorCode("bad", 2); a null msg sends empty messages with the same code.
                    if (baseBean != null && baseBean.getMsg() != null) {
                        onError(new Throwable(baseBean.getMsg()));
                        onErrorCode(new Throwable(baseBean.getMsg()), baseBean.getCode());

                    } else {
                        onError(new Throwable(""));
                        onErrorCode(new Throwable(""), baseBean.getCode());
                    }
                    break;
            }
        } else {
            // Callers see this fixed message, while onErrorCode gets -10000 to mark a response
            // without a body.
            onError(new Throwable("服务异常，请稍后重试"));
            if (baseBean != null && baseBean.getMsg() != null) {
                onErrorCode(new Throwable(baseBean.getMsg()), -10000);
            } else {
                onErrorCode(new Throwable(""), -10000);
            }
        }
    }

    @Override
    public void onFailure(@NotNull Call<BaseBean<T>> call, @NotNull Throwable t) {
        // Transport failures reach onErrorCode with the same fixed code as a missing body.
        onError(t);
        onErrorCode(t, -10000);
    }
}
