/*
 * Hands the phone field's text to BindPhoneActivity.sendMsg unchanged. No check of the number
 * happens here, and a null text arrives as the string "null".
 */
package zalvotra.dzxw.vip.login.listener;

import android.view.View;

import com.sanrenxing.core.widget.ClearEditText;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.login.ui.BindPhoneActivity;

/**
 * Requests a verification code for the phone field.
 */
public final class SendVerifyCodeClickListener implements View.OnClickListener {
    public final BindPhoneActivity activity;

    public SendVerifyCodeClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ClearEditText phoneInput = (ClearEditText) activity.findCachedViewById(R.id.et_phone_number);
        activity.sendMsg(String.valueOf(phoneInput.getText()));
    }
}
