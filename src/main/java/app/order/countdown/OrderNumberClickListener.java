/*
 * Click handler that asks the order-info activity to accept its current order, and does nothing
 * while the activity's orderId is null.
 */
package app.order.countdown;

import android.view.View;

import zalvotra.dzxw.vip.order.ui.OrderInfoActivity;

public final class OrderNumberClickListener implements View.OnClickListener {

    public final OrderInfoActivity activity;

    public OrderNumberClickListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String orderId = activity.orderId;
        if (orderId != null) activity.acceptOrder(orderId);
    }
}
