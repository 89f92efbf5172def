/*
 * Handles a click by reading the phone number field of the LoginActivity and passing its text to
 * sendMsg. String.valueOf turns a null field text into the string "null" rather than failing.
 */
package app.login.listener;

import android.view.View;

import com.sanrenxing.core.widget.ClearEditText;

import zalvotra.dzxw.vip.R;

import zalvotra.dzxw.vip.login.ui.LoginActivity;

public final class PhoneLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public PhoneLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ClearEditText phoneInput = (ClearEditText) activity.findCachedViewById(R.id.et_phone_number);
        activity.sendMsg(String.valueOf(phoneInput.getText()));
    }
}
