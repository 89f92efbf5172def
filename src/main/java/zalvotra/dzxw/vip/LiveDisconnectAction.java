package zalvotra.dzxw.vip;

import app.ui.dialog.EvaluateDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The student confirmed the end of the class: the message is not shown again and the rating
 * dialog of the order opens.
 */
public final class LiveDisconnectAction implements Function0<Unit> {
    public final MainActivity activity;
    public final String orderId;

    public LiveDisconnectAction(MainActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public final Unit invoke() {
        // Clearing both fields keeps the message from showing again.
        this.activity.dialogContent = null;
        this.activity.dialogOrderId = null;
        // Without an order id no rating dialog opens. Mask 1 leaves show's first argument at its
        // default.
        if (this.orderId != null && this.orderId.length() > 0) {
            EvaluateDialog.show$default(new EvaluateDialog(this.activity, this.orderId), null, 1, null);
        }
        return Unit.INSTANCE;
    }
}
