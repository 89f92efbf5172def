/*
 * Handles the reply to a request made after an order was released. Success resets the activity's
 * count to its total time and restarts the release countdown. Both kinds of error hide the loading
 * indicator, and coded errors also toast the message.
 */
package app.order.countdown;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

public final class ReleaseSuccessCallback extends BaseCallback<EmptyDataBean> {

    public final StudentReleaseQuestionActivity activity;

    public ReleaseSuccessCallback(StudentReleaseQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable final EmptyDataBean response) {
        activity.dismissLoading();
        // countTime is reset first, so the restarted countdown begins from the full total rather
        // than from where the last one stopped.
        StudentReleaseQuestionActivity.setCountTime(activity, StudentReleaseQuestionActivity.getTotalTime(activity));
        StudentReleaseQuestionActivity.showReleaseSuccessTimeCount(activity);
    }

    @Override
    public void onError(@NotNull final Throwable throwable) {
        activity.dismissLoading();
    }

    @Override
    public void onErrorCode(@NotNull final Throwable throwable, int errorCode) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
