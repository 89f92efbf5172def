/*
 * Carries what one order row needs: its id, an avatar and nickname, grade, subject, duration,
 * creation time and evaluation text, all nullable strings with plain getters and setters and no
 * checks.
 */
package zalvotra.dzxw.vip.user.data;

import org.jetbrains.annotations.Nullable;

/**
 * An order of the order list.
 */
public final class MyOrderInfo {

    /**
     * Nothing here requires it to be present or unique; a row built without setOrderId returns
     * null.
     */
    private String orderId;
    private String avatar;
    private String createTime;
    private String nickName;
    private String grade;
    private String subject;
    /**
     * Text as received, with no unit or parsing applied; showing it needs no conversion, but
     * computing with it does.
     */
    private String duration;
    /**
     * Null until set, so callers must tell a missing evaluation from an empty one themselves.
     */
    private String evaluateInfo;

    public MyOrderInfo() {
    }

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }

    @Nullable
    public final String getNickName() {
        return this.nickName;
    }

    public final void setNickName(@Nullable String nickName) {
        this.nickName = nickName;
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
    public final String getDuration() {
        return this.duration;
    }

    public final void setDuration(@Nullable String duration) {
        this.duration = duration;
    }

    @Nullable
    public final String getEvaluateInfo() {
        return this.evaluateInfo;
    }

    public final void setEvaluateInfo(@Nullable String evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }
}
