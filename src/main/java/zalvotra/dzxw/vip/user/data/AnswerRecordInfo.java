/*
 * Carries one record's fields: order id, teacher name and avatar, subject and grade names,
 * creation time, duration, video address and rating state. Each field has a getter and a setter,
 * and the class has no logic of its own.
 */
package zalvotra.dzxw.vip.user.data;

import org.jetbrains.annotations.Nullable;

/**
 * A class of the student's answer records.
 */
public final class AnswerRecordInfo {

    private String orderId;
    private String teacherNick;
    private String teacherAvatar;
    private String subjectName;
    private String gradeName;
    private String createTime;
    /**
     * Kept as a String, so any arithmetic on the duration needs parsing first.
     */
    private String duration;
    private String videoUrl;
    /**
     * A primitive, so it is false when never set, while every other field stays null.
     */
    private boolean needAppraise;
    private String evaluateLabel;
    /**
     * A boxed Float, so a missing rating stays null rather than reading as 0.
     */
    private Float evaluateGrade;

    public AnswerRecordInfo() {
    }

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }

    @Nullable
    public final String getTeacherNick() {
        return this.teacherNick;
    }

    public final void setTeacherNick(@Nullable String teacherNick) {
        this.teacherNick = teacherNick;
    }

    @Nullable
    public final String getTeacherAvatar() {
        return this.teacherAvatar;
    }

    public final void setTeacherAvatar(@Nullable String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    @Nullable
    public final String getSubjectName() {
        return this.subjectName;
    }

    public final void setSubjectName(@Nullable String subjectName) {
        this.subjectName = subjectName;
    }

    @Nullable
    public final String getGradeName() {
        return this.gradeName;
    }

    public final void setGradeName(@Nullable String gradeName) {
        this.gradeName = gradeName;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }

    @Nullable
    public final String getDuration() {
        return this.duration;
    }

    public final void setDuration(@Nullable String duration) {
        this.duration = duration;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Uses the "is" prefix, the bean naming for a boolean getter.
     */
    public final boolean isNeedAppraise() {
        return this.needAppraise;
    }

    public final void setNeedAppraise(boolean needAppraise) {
        this.needAppraise = needAppraise;
    }

    @Nullable
    public final String getEvaluateLabel() {
        return this.evaluateLabel;
    }

    public final void setEvaluateLabel(@Nullable String evaluateLabel) {
        this.evaluateLabel = evaluateLabel;
    }

    @Nullable
    public final Float getEvaluateGrade() {
        return this.evaluateGrade;
    }

    public final void setEvaluateGrade(@Nullable Float evaluateGrade) {
        this.evaluateGrade = evaluateGrade;
    }
}
