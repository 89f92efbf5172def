/*
 * Holds an order's status, image URL and teacher id as nullable strings, each null until set. The
 * status is a code kept as text, so callers compare it as a string, and a null status matches none
 * of the codes.
 */
package zalvotra.dzxw.vip.order.data;

import org.jetbrains.annotations.Nullable;

/**
 * Progress of an order. orderStatus: "1" waiting for a teacher, "2" taken, "3" in class,
 * "4" finished, "5" cancelled.
 */
public final class OrderStateBean {

    private String orderStatus;
    private String imageUrl;
    private String teacherId;

    public OrderStateBean() {
    }

    @Nullable
    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final void setOrderStatus(@Nullable String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final String getTeacherId() {
        return this.teacherId;
    }

    public final void setTeacherId(@Nullable String teacherId) {
        this.teacherId = teacherId;
    }
}
