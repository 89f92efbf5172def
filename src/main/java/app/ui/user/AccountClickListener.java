package app.ui.user;

import android.view.View;

import app.main.core.login.cache.LoginCache;
import zalvotra.dzxw.vip.user.SettingActivity;

public final class AccountClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View it) {
        if (LoginCache.AccountState.LoadingHelper.isLoggedIn()) {
            SettingActivity.access$openAccountSettings(activity);
        } else {
            SettingActivity.access$showLoginPage(activity);
        }
    }

    public AccountClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
