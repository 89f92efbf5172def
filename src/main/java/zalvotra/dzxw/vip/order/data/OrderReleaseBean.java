/*
 * Holds only the id of the order created by a release, null until set, using the same get/set
 * pattern as the other order beans.
 */
package zalvotra.dzxw.vip.order.data;

import org.jetbrains.annotations.Nullable;

/**
 * Reply of releasing a question.
 */
public final class OrderReleaseBean {

    private String orderId;

    public OrderReleaseBean() {
    }

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }
}
