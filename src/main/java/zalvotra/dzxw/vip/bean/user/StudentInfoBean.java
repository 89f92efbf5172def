/*
 * Holds the student personal page reply as plain mutable fields. Every field starts null and
 * changes only through its setter, which does no checks. The two counters are boxed so a missing
 * value reads as null rather than 0.
 */
package zalvotra.dzxw.vip.bean.user;

import org.jetbrains.annotations.Nullable;

/**
 * Student personal page.
 */
public final class StudentInfoBean {

    private String nickName;
    private String avatar;
    private String studentType;
    private String school;
    private String grade;
    /**
     * Null means nothing was sent. Unboxing it without a check throws NullPointerException.
     */
    private Integer studyTime;
    /**
     * Unlike TeacherInfoBean, this class has no helper that tests for unread messages. Callers
     * must check both null and greater than zero themselves before showing a badge.
     */
    private Integer noReadMessageCount;

    public StudentInfoBean() {
    }

    @Nullable
    public final String getNickName() {
        return this.nickName;
    }

    public final void setNickName(@Nullable String nickName) {
        this.nickName = nickName;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    @Nullable
    public final String getStudentType() {
        return this.studentType;
    }

    public final void setStudentType(@Nullable String studentType) {
        this.studentType = studentType;
    }

    @Nullable
    public final String getSchool() {
        return this.school;
    }

    public final void setSchool(@Nullable String school) {
        this.school = school;
    }

    @Nullable
    public final String getGrade() {
        return this.grade;
    }

    public final void setGrade(@Nullable String grade) {
        this.grade = grade;
    }

    @Nullable
    public final Integer getStudyTime() {
        return this.studyTime;
    }

    public final void setStudyTime(@Nullable Integer studyTime) {
        this.studyTime = studyTime;
    }

    @Nullable
    public final Integer getNoReadMessageCount() {
        return this.noReadMessageCount;
    }

    public final void setNoReadMessageCount(@Nullable Integer noReadMessageCount) {
        this.noReadMessageCount = noReadMessageCount;
    }
}
