/*
 * Confirm handler of the SMS-code dialog. It holds the activity, the code field and the dialog it
 * closes.
 */
package app.money.listener;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import app.dialog.ContextKt;
import zalvotra.dzxw.vip.user.money.CashOutActivity;

/**
 * Sends the withdrawal with the SMS code typed in the dialog.
 */
public final class VerifyCodeConfirmListener implements View.OnClickListener {

    public final CashOutActivity activity;
    public final TextView verifyCodeTv;
    public final AlertDialog dialog;

    public VerifyCodeConfirmListener(CashOutActivity activity, TextView verifyCodeTv, AlertDialog dialog) {
        this.activity = activity;
        this.verifyCodeTv = verifyCodeTv;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String code = verifyCodeTv.getText().toString().trim();
        // A blank or whitespace-only code keeps the dialog open and shows a toast instead.
        if (code.length() == 0) {
            ContextKt.showToast$default(activity, "请输入验证码", 0, 2, null);
            return;
        }
        // The dialog is dismissed before cashOut is called, so it is already gone when the
        // withdrawal request starts.
        dialog.dismiss();
        activity.cashOut(code);
    }
}
