/*
 * Pairs one page of messages with an Integer cursor for fetching the page after it; both stay null
 * until set.
 */
package zalvotra.dzxw.vip.user.data;

import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * A page of messages; orderByValue is the cursor of the next page.
 */
public final class MyMessageInfoList {

    /**
     * Boxed Integer, so null is possible and distinct from zero; unboxing it without a check
     * throws.
     */
    private Integer orderByValue;
    private List<MyMessageInfo> list;

    public MyMessageInfoList() {
    }

    @Nullable
    public final Integer getOrderByValue() {
        return this.orderByValue;
    }

    public final void setOrderByValue(@Nullable Integer orderByValue) {
        this.orderByValue = orderByValue;
    }

    @Nullable
    public final List<MyMessageInfo> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<MyMessageInfo> list) {
        this.list = list;
    }
}
