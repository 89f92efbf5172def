/*
 * Runs when logout is confirmed. In the server path it shows a toast and sends controlTeacherOrder
 * with operationType "0", and it leaves clearing the session and navigating to LogoutCallback. In
 * the local path it clears the session, opens the login screen and finishes the settings activity
 * at once.
 */
package app.ui.user;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.navigation.Navigator;
import edu.jalvitro.app.network.managers.NetEngine;
import app.data.cache.LoginCache;
import app.network.RequestBodiesKt;
import zalvotra.dzxw.vip.MainActivity;

public final class LogoutAction extends Lambda implements Function0 {
    public final LogoutClickListener parent;

    public final void logout() {
        // Notify the server only when logged in and online; otherwise log out locally
        if (LoginCache.AccountState.Session.isLoggedIn() && MainActivity.Companion.isTakingOrders()) {
            parent.activity.showToast("\u6b63\u5728\u9000\u51fa\u767b\u5f55...");
            Map<String, String> params = new LinkedHashMap<>();
            params.put("operationType", "0");
            // The callback gets this action so it can reach the activity through the click
            // listener.
            NetEngine.Companion.getInstance().getApi().controlTeacherOrder(RequestBodiesKt.toJsonBody(params)).enqueue(new LogoutCallback(this));
        } else {
            // The session is cleared before navigation, so the login screen opens with no stored
            // login.
            LoginCache.AccountState.Session.logout();
            Navigator.instance.openLogin(parent.activity);
            parent.activity.finish();
        }
    }

    @Override
    public Object invoke() {
        logout();
        return Unit.INSTANCE;
    }

    public LogoutAction(LogoutClickListener owner) {
        super(0);
        this.parent = owner;
    }
}
