/*
 * Callback for the withdrawal request: both outcomes first close the loading indicator and then
 * show a toast.
 */
package app.money.listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dialog.ContextKt;
import app.callback.BaseCallback;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.user.money.CashOutActivity;

/**
 * Shows the result of the withdrawal; on success the balance and cards are loaded again.
 */
public final class CashOutApiCallback extends BaseCallback<EmptyDataBean> {

    public final CashOutActivity activity;

    public CashOutApiCallback(CashOutActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean data) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, "提现申请已提交", 0, 2, null);
        // Both status flags are reset to 0 before initData runs, so that initData requests the
        // card list and teacher account again. Keep this order.
        activity.setCardListApiStatus(0);
        activity.setTeacherAccountApiStatus(0);
        activity.initData();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        // String.valueOf turns a missing message into the text "null" instead of throwing.
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
