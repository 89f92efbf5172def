/*
 * Receives the order-details reply for OrderInfoActivity. It stores the bean on the activity,
 * where LiveStartCallback later reads it, renders the details and hides the loading indicator. On
 * failure it toasts the error and starts the time count anyway.
 */
package app.order.countdown;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.order.data.OrderInfoBean;
import zalvotra.dzxw.vip.order.ui.OrderInfoActivity;

public final class OrderInfoCallback extends BaseCallback<OrderInfoBean> {

    public final OrderInfoActivity activity;

    public OrderInfoCallback(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable final OrderInfoBean dataBean) {
        // The bean is stored even when null, which clears any earlier details.
        activity.orderInfoBean = dataBean;
        if (dataBean != null) {
            // Rendering exceptions are swallowed, so the loading indicator is still dismissed.
            try {
                activity.showOrderInfo(dataBean);
            } catch (Exception e) {
            }
        }
        activity.dismissLoading();
    }

    @Override
    public void onError(@NotNull final Throwable throwable) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
        activity.showTimeCount();
    }
}
