/*
 * Handles the reply to the cash-out activity's request. Both outcomes re-enable the send button.
 * Success starts the countdown, and failure shows the throwable's message as a toast.
 */
package app.money.listener;

import app.callback.BaseCallback;
import app.dialog.ContextKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.user.money.CashOutActivity;

public final class CashOutCallback extends BaseCallback<EmptyDataBean> {

    public final CashOutActivity activity;

    public CashOutCallback(CashOutActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean data) {
        activity.sendBtnState(true);
        activity.showTimeCount();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.sendBtnState(true);
        // String.valueOf turns a null message into the text "null" instead of failing.
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }

}
