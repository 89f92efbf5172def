/*
 * No-argument action that restarts the release wait for the current order. It resets the count to
 * the total time, cancels the running timer and asks the activity to continue the question order.
 */
package app.order.countdown;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

public final class ResetTimerAction extends Lambda implements Function0 {

    public final StudentReleaseQuestionActivity activity;

    public ResetTimerAction(StudentReleaseQuestionActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        resetState();
        return Unit.INSTANCE;
    }

    public final void resetState() {
        StudentReleaseQuestionActivity.setCountTime(activity, StudentReleaseQuestionActivity.getTotalTime(activity));
        Timer timer = activity.getTimer();
        if (timer != null) timer.cancel();
        StudentReleaseQuestionActivity target = activity;
        String orderId = StudentReleaseQuestionActivity.getOrderId(target);

        // A null order id is passed on as an empty string rather than skipped.
        StudentReleaseQuestionActivity.continueQuestionOrder(target, orderId != null ? orderId : "");
    }
}
