/*
 * Receives the result of a send-code request. Both outcomes re-enable the send button via
 * sendBtnState(true); success also starts the countdown through showTimeCount, and failure shows
 * the error message as a toast.
 */
package app.login.listener;

import app.callback.BaseCallback;

import app.dialog.ContextKt;

import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.login.ui.LoginActivity;

public final class SendCodeResultCallback extends BaseCallback<EmptyDataBean> {
    public final LoginActivity activity;

    public SendCodeResultCallback(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(EmptyDataBean t) {
        activity.sendBtnState(true);
        activity.showTimeCount();
    }

    @Override
    public void onError(Throwable throwable) {
        activity.sendBtnState(true);
        // The mask 2 makes showToast use its declared default for the int argument, so the 0
        // passed here is not used.
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
