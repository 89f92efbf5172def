/*
 * Fetch callback for the teacher account on the money screen. A non-null reply has its balance
 * converted by ErrorUtils.centsToYuan and written to the balance view. A null reply leaves the
 * view unchanged, and a failure is passed to ErrorUtils.showError.
 */
package app.money.listener;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.util3.ErrorUtils;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.bean.user.TeacherAccount;
import zalvotra.dzxw.vip.user.money.TeacherMyMoneyActivity;

/**
 * Shows the balance (sent in cents) in yuan.
 */
public final class TeacherBalanceCallback extends BaseCallback<TeacherAccount> {

    public final TeacherMyMoneyActivity activity;

    public TeacherBalanceCallback(TeacherMyMoneyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable TeacherAccount data) {
        if (data != null) {
            // The view is cast and used without a null check, so the activity's layout must
            // contain tv_balance.
            TextView balance = (TextView) activity.findView(R.id.tv_balance);
            balance.setText(ErrorUtils.INSTANCE.centsToYuan(Integer.valueOf(data.getBalance())));
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        ErrorUtils.INSTANCE.showError(activity, throwable);
    }
}
