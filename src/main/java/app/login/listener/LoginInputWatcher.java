/*
 * Re-checks the login button through the activity's onCheckLoginBtn on every text change of
 * whatever field it is attached to; the before-change and after-change callbacks do nothing.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import zalvotra.dzxw.vip.login.ui.LoginActivity;

public final class LoginInputWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginInputWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.onCheckLoginBtn();
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
