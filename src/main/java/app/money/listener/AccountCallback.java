/*
 * Handles the teacher-account reply on the cash-out screen, one of two requests that screen waits
 * on. It stores the balance and shows it as the input hint, then records this request's status (1
 * on success, 2 on failure) before calling apiDone.
 */
package app.money.listener;

import android.widget.EditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import app.util3.ErrorUtils;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.bean.user.TeacherAccount;
import zalvotra.dzxw.vip.user.money.CashOutActivity;

/**
 * Takes the balance (in cents) for the withdrawal; either way the account status is set so the
 * loading ends once the card list is back too.
 */
public final class AccountCallback extends BaseCallback<TeacherAccount> {

    public final CashOutActivity activity;

    public AccountCallback(CashOutActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable TeacherAccount data) {
        // A null body still counts as success; only the stored money and the hint are left
        // unchanged.
        if (data != null) {
            activity.setMoney(data.getBalance());
            EditText input = (EditText) activity.findViewById(R.id.et_cash_out_count_input);
            if (input != null) {
                // The hint shows the balance in yuan as converted by centsToYuan, while setMoney
                // keeps the raw cents value.
                input.setHint("可提现 " + ErrorUtils.INSTANCE.centsToYuan(Integer.valueOf(data.getBalance())) + " 元");
            }
        }
        activity.setTeacherAccountApiStatus(1);
        activity.apiDone();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.setTeacherAccountApiStatus(2);
        activity.apiDone();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
