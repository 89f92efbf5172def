/*
 * Handles a tap on the code-login button: it reads the phone number and verification code fields
 * of the LoginActivity and passes both to its login method with login type "1".
 */
package app.login.listener;

import android.view.View;

import com.sanrenxing.core.widget.ClearEditText;

import zalvotra.dzxw.vip.R;

import zalvotra.dzxw.vip.login.ui.LoginActivity;

public final class CodeLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public CodeLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ClearEditText phoneInput = (ClearEditText) activity.findCachedViewById(R.id.et_phone_number);
        String mobile = String.valueOf(phoneInput.getText());
        ClearEditText codeInput = (ClearEditText) activity.findCachedViewById(R.id.et_verify_code);
        String code = String.valueOf(codeInput.getText());
        // The Kotlin default-argument mask 8 marks the fourth argument, the null, so login uses
        // that parameter's declared default instead.
        LoginActivity.login$default(activity, "1", mobile, code, null, 8, null);
    }
}
