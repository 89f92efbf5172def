/*
 * Handles the reply to a verification-code request. Both outcomes call sendBtnState(true). Only
 * success goes on to showTimeCount; a failure shows the error message as a toast, or "null" if the
 * message is missing.
 */
package zalvotra.dzxw.vip.login.listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.login.ui.BindPhoneActivity;

public final class SendMsgCallback extends BaseCallback<EmptyDataBean> {
    public final BindPhoneActivity activity;

    public SendMsgCallback(BindPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean t) {
        activity.sendBtnState(true);
        activity.showTimeCount();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.sendBtnState(true);
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
