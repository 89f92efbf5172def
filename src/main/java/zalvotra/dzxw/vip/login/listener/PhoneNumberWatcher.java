/*
 * Connects the phone field to onCheckLoginBtn through onTextChanged only. Pasting or clearing
 * triggers it as well as typing, and the other two TextWatcher hooks are empty.
 */
package zalvotra.dzxw.vip.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import zalvotra.dzxw.vip.login.ui.BindPhoneActivity;

/**
 * Re-evaluates the bind button on every keystroke.
 */
public final class PhoneNumberWatcher implements TextWatcher {
    public final BindPhoneActivity activity;

    public PhoneNumberWatcher(BindPhoneActivity activity) {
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
