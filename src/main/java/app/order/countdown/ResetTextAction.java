package app.order.countdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

/**
 * Zero-argument callback that cancels the activity's current order.
 */
public final class ResetTextAction extends Lambda<Unit> implements Function0<Unit> {
    public final StudentReleaseQuestionActivity activity;

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        StudentReleaseQuestionActivity activity = this.activity;
        String orderId = StudentReleaseQuestionActivity.getOrderId(activity);
        // A null order id becomes an empty string before cancelling.
        StudentReleaseQuestionActivity.cancelQuestionOrder(activity, orderId == null ? "" : orderId);
    }

    public ResetTextAction(StudentReleaseQuestionActivity activity) {
        super(0);
        this.activity = activity;
    }
}
