/*
 * Handles the reply to a question-release request. Success and coded errors both hide the loading
 * indicator and re-enable the commit button. A returned order id is stored on the activity and
 * starts the release countdown. The study-time-shortage code opens a two-button dialog built from
 * localized strings, whose buttons run GoToRechargeAction and GoToInviteAction; any other code
 * shows the error message as a toast.
 */
package app.order.countdown;

import android.widget.Button;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import app.dialog.DialogKt;
import app.dialog.TitledAction;
import app.remote.api.ResultCodes;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.order.data.OrderReleaseBean;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

public final class ReleaseCallback extends BaseCallback<OrderReleaseBean> {

    public final StudentReleaseQuestionActivity activity;

    public ReleaseCallback(StudentReleaseQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable final OrderReleaseBean response) {
        activity.dismissLoading();

        Button commitButton = (Button) activity.findView(R.id.btn_commit);
        commitButton.setEnabled(true);
        // A null reply or a null order id leaves the screen with the button enabled and no
        // countdown started.
        if (response != null) {
            String orderId = response.getOrderId();
            if (orderId != null) {
                StudentReleaseQuestionActivity.setOrderId(activity, orderId);
                StudentReleaseQuestionActivity.showReleaseSuccessTimeCount(activity);
            }
        }
    }

    /**
     * Does nothing, unlike onErrorCode, which restores the button and the loading state.
     */
    @Override
    public void onError(@NotNull final Throwable throwable) {
    }

    @Override
    public void onErrorCode(@NotNull final Throwable throwable, int errorCode) {
        activity.dismissLoading();
        Button commitButton = (Button) activity.findView(R.id.btn_commit);
        commitButton.setEnabled(true);
        if (errorCode == ResultCodes.STUDY_TIME_NOT_ENOUGH) {
            StudentReleaseQuestionActivity dialogActivity = activity;
            String content = throwable.getMessage();
            // Both actions hold this callback and reach the activity through its activity field.
            GoToRechargeAction rechargeAction = new GoToRechargeAction(this);
            GoToInviteAction inviteAction = new GoToInviteAction(this);

            String title = ContextKt.loadString(activity, R.string.live_disconnect_tip_title);
            // A null message gives an empty dialog body.
            if (content == null) content = "";
            String rechargeText = ContextKt.loadString(activity, R.string.text_order_info_to_pay);
            String inviteText = ContextKt.loadString(activity, R.string.text_order_info_no_fee);

            DialogKt.showDialog$default(dialogActivity, title,
                    content,
                    new TitledAction(rechargeText, rechargeAction),
                    new TitledAction(inviteText, inviteAction),
                    null, null, false,
                    false, false, null, 1008, null);

        } else {
            //提示
            ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
        }
    }
}
