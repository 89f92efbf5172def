/*
 * Carries one order's details as plain nullable strings, with a no-argument constructor and
 * setters, so an instance can start empty and be filled one field at a time. Every field is null
 * until set, and no getter substitutes a default.
 */
package zalvotra.dzxw.vip.order.data;

import org.jetbrains.annotations.Nullable;

/**
 * A released question as a teacher sees it before taking it.
 */
public final class OrderInfoBean {

    private String orderId;
    private String studentId;
    private String grade;
    private String subject;
    /**
     * The completed count is stored as text, so a caller needing a number must parse it and handle
     * null or non-numeric values itself.
     */
    private String completedNum;
    /**
     * Free text; no length or content rule is applied.
     */
    private String notification;
    /**
     * Both image fields hold whatever string they are given; nothing here checks that it is a
     * usable address.
     */
    private String studentAvatar;
    private String questionImgUrl;

    public OrderInfoBean() {
    }

    @Nullable
    public final String getOrderId() {
        // Returns the stored value as is, null included.
        return this.orderId;
    }

    public final void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }

    @Nullable
    public final String getStudentId() {
        return this.studentId;
    }

    public final void setStudentId(@Nullable String studentId) {
        this.studentId = studentId;
    }

    @Nullable
    public final String getGrade() {
        return this.grade;
    }

    public final void setGrade(@Nullable String grade) {
        this.grade = grade;
    }

    @Nullable
    public final String getSubject() {
        return this.subject;
    }

    public final void setSubject(@Nullable String subject) {
        this.subject = subject;
    }

    @Nullable
    public final String getCompletedNum() {
        return this.completedNum;
    }

    public final void setCompletedNum(@Nullable String completedNum) {
        this.completedNum = completedNum;
    }

    @Nullable
    public final String getNotification() {
        return this.notification;
    }

    public final void setNotification(@Nullable String notification) {
        this.notification = notification;
    }

    @Nullable
    public final String getStudentAvatar() {
        return this.studentAvatar;
    }

    public final void setStudentAvatar(@Nullable String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    @Nullable
    public final String getQuestionImgUrl() {
        return this.questionImgUrl;
    }

    public final void setQuestionImgUrl(@Nullable String questionImgUrl) {
        this.questionImgUrl = questionImgUrl;
    }
}
