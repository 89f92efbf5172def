/*
 * A plain mutable bean for the teacher home reply: a no-argument constructor and one getter and
 * setter per field, with no checks or conversions.
 */
package zalvotra.dzxw.vip.bean.home;

import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Teacher home page: certification state, whether orders are being taken, counters and notices.
 */
public final class BigHomeData {

    private String teacherName;
    private String avatar;
    private String certState;
    /**
     * Primitive boolean, so it is false until set, which reads the same as not taking orders.
     */
    private boolean receiptOrder;
    /**
     * orderTotal, orderDuration and balance are kept as strings and shown as received. Arithmetic
     * on them needs parsing first, and null means the value was not set.
     */
    private String orderTotal;
    private String orderDuration;
    private String balance;
    /**
     * May be null rather than empty, so check it before iterating.
     */
    private List<String> noticeList;

    public BigHomeData() {
    }

    @Nullable
    public final String getTeacherName() {
        return this.teacherName;
    }

    public final void setTeacherName(@Nullable String teacherName) {
        this.teacherName = teacherName;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    @Nullable
    public final String getCertState() {
        return this.certState;
    }

    public final void setCertState(@Nullable String certState) {
        this.certState = certState;
    }

    public final boolean isReceiptOrder() {
        return this.receiptOrder;
    }

    public final void setReceiptOrder(boolean receiptOrder) {
        this.receiptOrder = receiptOrder;
    }

    @Nullable
    public final String getOrderTotal() {
        return this.orderTotal;
    }

    public final void setOrderTotal(@Nullable String orderTotal) {
        this.orderTotal = orderTotal;
    }

    @Nullable
    public final String getOrderDuration() {
        return this.orderDuration;
    }

    public final void setOrderDuration(@Nullable String orderDuration) {
        this.orderDuration = orderDuration;
    }

    @Nullable
    public final String getBalance() {
        return this.balance;
    }

    public final void setBalance(@Nullable String balance) {
        this.balance = balance;
    }

    @Nullable
    public final List<String> getNoticeList() {
        return this.noticeList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through here.
     */
    public final void setNoticeList(@Nullable List<String> noticeList) {
        this.noticeList = noticeList;
    }
}
