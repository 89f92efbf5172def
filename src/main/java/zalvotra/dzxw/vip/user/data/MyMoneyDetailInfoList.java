/*
 * Pairs one page of trade rows with a String cursor for the next page; both fields stay null until
 * their setters run.
 */
package zalvotra.dzxw.vip.user.data;

import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * A page of trade details; orderbyvalue is the cursor of the next page.
 */
public final class MyMoneyDetailInfoList {

    /**
     * A String here, while the message and order pages keep their cursor as an Integer, so the
     * values can't be passed between them without converting.
     */
    private String orderbyvalue;
    private List<MyMoneyDetailInfo> list;

    public MyMoneyDetailInfoList() {
    }

    @Nullable
    public final String getOrderbyvalue() {
        return this.orderbyvalue;
    }

    public final void setOrderbyvalue(@Nullable String orderbyvalue) {
        this.orderbyvalue = orderbyvalue;
    }

    @Nullable
    public final List<MyMoneyDetailInfo> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<MyMoneyDetailInfo> list) {
        this.list = list;
    }
}
