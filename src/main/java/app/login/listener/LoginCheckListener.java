/*
 * Re-checks the login button through the activity's onCheckLoginBtn whenever the checkbox toggles,
 * ignoring which button changed and its new state.
 */
package app.login.listener;

import android.widget.CompoundButton;

import zalvotra.dzxw.vip.login.ui.LoginActivity;

/**
 * 登录checkbox监听器
 */
public final class LoginCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    public LoginCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onCheckLoginBtn();
    }
}
