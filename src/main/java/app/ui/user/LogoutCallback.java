/*
 * Finishes a server-side logout. On success it dismisses loading, clears the session, sets
 * MainActivity's taking-orders flag to false, opens login and finishes the settings activity. On
 * failure it only dismisses loading and toasts the error message, so the session stays logged in.
 */
package app.ui.user;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.navigation.Navigator;
import app.callback.BaseCallback;
import app.data.cache.LoginCache;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.MainActivity;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.user.SettingActivity;

public final class LogoutCallback extends BaseCallback<EmptyDataBean> {
    public final LogoutAction parent;

    public LogoutCallback(LogoutAction parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean t) {
        parent.parent.activity.dismissLoading();
        LoginCache.AccountState.Session.logout();
        MainActivity.Companion.setTakingOrders(false);
        Navigator.instance.openLogin(parent.parent.activity);
        parent.parent.activity.finish();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        parent.parent.activity.dismissLoading();
        SettingActivity activity = parent.parent.activity;
        String message = throwable.getMessage();
        // A null message is replaced so the toast never gets a null text.
        ContextKt.showToast$default(activity, message == null ? "" : message, 0, 2, null);
    }
}
