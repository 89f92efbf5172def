/*
 * Holds one page of orders and an Integer cursor for the next page, each through plain accessors
 * that store and return the value unchanged.
 */
package zalvotra.dzxw.vip.user.data;

import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * A page of orders; orderbyvalue is the cursor of the next page.
 */
public final class MyOrderInfoList {

    /**
     * Boxed, so null and zero are different values; unboxing a null throws.
     */
    private Integer orderbyvalue;
    private List<MyOrderInfo> list;

    public MyOrderInfoList() {
    }

    @Nullable
    public final Integer getOrderbyvalue() {
        return this.orderbyvalue;
    }

    public final void setOrderbyvalue(@Nullable Integer orderbyvalue) {
        this.orderbyvalue = orderbyvalue;
    }

    @Nullable
    public final List<MyOrderInfo> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<MyOrderInfo> list) {
        this.list = list;
    }
}
