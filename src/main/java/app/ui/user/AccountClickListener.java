/*
 * Routes a settings-screen click by the login state at click time: a logged-in user goes to
 * account settings, and anyone else goes to the login page of the same SettingActivity.
 */
package app.ui.user;

import android.view.View;

import app.data.cache.LoginCache;
import zalvotra.dzxw.vip.user.SettingActivity;

public final class AccountClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View it) {
        if (LoginCache.AccountState.Session.isLoggedIn()) {
            activity.openAccountSettings();
        } else {
            activity.showLoginPage();
        }
    }

    public AccountClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
