/*
 * Reads the phone and verification-code fields when the bind button is tapped and passes both
 * strings to BindPhoneActivity.bindPhone. Checking them is left to that method.
 */
package zalvotra.dzxw.vip.login.listener;

import android.view.View;

import com.sanrenxing.core.widget.ClearEditText;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.login.ui.BindPhoneActivity;

/**
 * Binds the phone number with the code as typed.
 */
public final class BindPhoneClickListener implements View.OnClickListener {
    public final BindPhoneActivity activity;

    public BindPhoneClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ClearEditText phoneInput = (ClearEditText) activity.findCachedViewById(R.id.et_phone_number);
        // A null text becomes the string "null", never a Java null.
        String phone = String.valueOf(phoneInput.getText());
        ClearEditText codeInput = (ClearEditText) activity.findCachedViewById(R.id.et_verify_code);
        String code = String.valueOf(codeInput.getText());
        activity.bindPhone(phone, code);
    }
}
