/*
 * Handles the reply to a cancel-order request from the question-release screen. On success it
 * shows a localized cancel confirmation as a toast and hides the loading indicator; on a coded
 * error it hides the loading indicator and toasts the error message.
 */
package app.order.countdown;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

public final class CancelOrderCallback extends BaseCallback<EmptyDataBean> {

    public final StudentReleaseQuestionActivity activity;

    public CancelOrderCallback(StudentReleaseQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable final EmptyDataBean dataBean) {
        Activity self = activity;
        String order_cancel_success = self.getString(R.string.order_cancel_success);
        ContextKt.showToast$default(self, order_cancel_success, 0, 2, null);
        activity.dismissLoading();
    }

    /**
     * Does nothing, so this method by itself does not dismiss the loading indicator.
     */
    @Override
    public void onError(@NotNull final Throwable throwable) {
    }

    @Override
    public void onErrorCode(@NotNull final Throwable throwable, int errorCode) {
        activity.dismissLoading();
        // String.valueOf turns a null message into the text "null" instead of throwing.
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
