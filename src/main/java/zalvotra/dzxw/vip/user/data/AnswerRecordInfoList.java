/*
 * One page of the records reply: the record list and the paging value, both nullable.
 */
package zalvotra.dzxw.vip.user.data;

import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * A page of answer records; orderbyvalue is the cursor of the next page.
 */
public final class AnswerRecordInfoList {

    /**
     * Boxed, so a missing value reads as null, which is distinct from 0.
     */
    private Integer orderbyvalue;
    /**
     * Null when the reply has no list, so callers must check before iterating.
     */
    private List<AnswerRecordInfo> list;

    public AnswerRecordInfoList() {
    }

    @Nullable
    public final Integer getOrderbyvalue() {
        return this.orderbyvalue;
    }

    public final void setOrderbyvalue(@Nullable Integer orderbyvalue) {
        this.orderbyvalue = orderbyvalue;
    }

    @Nullable
    public final List<AnswerRecordInfo> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<AnswerRecordInfo> list) {
        this.list = list;
    }
}
