/*
 * Holds the teacher personal page reply and adds three read helpers on top of plain getters and
 * setters. The avatar text getter never returns null, the unread check folds null and non-positive
 * counts into false, and the avatar upload check depends only on the review state.
 */
package zalvotra.dzxw.vip.bean.user;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Teacher personal page. avatarAuth is the review state of an uploaded avatar ("" none, "1" in
 * review, "2" passed, "3" rejected) and avatarAuth2Show its text.
 */
public final class TeacherInfoBean {

    private String avatar;
    private String avatarAuth;
    private String avatarAuth2Show;
    private String teacherName;
    private String grade;
    private String university;
    /**
     * The order count, duration and star rating are kept as strings, and nothing here parses them
     * as numbers.
     */
    private String orderTotal;
    private String orderDuration;
    private String evaluateStarRating;
    private Integer noReadMessageCount;

    public TeacherInfoBean() {
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    @Nullable
    public final String getAvatarAuth() {
        return this.avatarAuth;
    }

    public final void setAvatarAuth(@Nullable String avatarAuth) {
        this.avatarAuth = avatarAuth;
    }

    @NotNull
    public final String getAvatarAuth2Show() {
        // Null becomes "", so callers can show the value without a null check. The raw avatarAuth
        // field stays nullable.
        return this.avatarAuth2Show == null ? "" : this.avatarAuth2Show;
    }

    public final void setAvatarAuth2Show(@Nullable String avatarAuth2Show) {
        this.avatarAuth2Show = avatarAuth2Show;
    }

    @Nullable
    public final String getTeacherName() {
        return this.teacherName;
    }

    public final void setTeacherName(@Nullable String teacherName) {
        this.teacherName = teacherName;
    }

    @Nullable
    public final String getGrade() {
        return this.grade;
    }

    public final void setGrade(@Nullable String grade) {
        this.grade = grade;
    }

    @Nullable
    public final String getUniversity() {
        return this.university;
    }

    public final void setUniversity(@Nullable String university) {
        this.university = university;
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
    public final String getEvaluateStarRating() {
        return this.evaluateStarRating;
    }

    public final void setEvaluateStarRating(@Nullable String evaluateStarRating) {
        this.evaluateStarRating = evaluateStarRating;
    }

    @Nullable
    public final Integer getNoReadMessageCount() {
        return this.noReadMessageCount;
    }

    public final void setNoReadMessageCount(@Nullable Integer noReadMessageCount) {
        this.noReadMessageCount = noReadMessageCount;
    }

    public final boolean hasNoReadMessageCount() {
        // Examples: null, 0 or -1 give false, and 3 gives true. The null check comes first so the
        // unboxing in the comparison cannot throw.
        return this.noReadMessageCount != null && this.noReadMessageCount > 0;
    }

    // 审核中的头像不能再次上传
    public final boolean canUploadAvatar() {
        // Calling equals on the literal keeps a null avatarAuth from throwing. Null, "", "2" and
        // "3" all allow an upload, and only "1" blocks it.
        return !"1".equals(this.avatarAuth);
    }
}
