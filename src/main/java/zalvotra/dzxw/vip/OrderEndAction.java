package zalvotra.dzxw.vip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The teacher saw the order-end message: it is not shown again after a restore.
 */
public final class OrderEndAction implements Function0<Unit> {
    public final MainActivity activity;

    public OrderEndAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // Clearing both fields stops the message from coming back when the activity restores its
        // dialog.
        this.activity.dialogContent = null;
        this.activity.dialogOrderId = null;
        return Unit.INSTANCE;
    }
}
