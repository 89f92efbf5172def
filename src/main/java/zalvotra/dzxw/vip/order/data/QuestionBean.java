/*
 * Collects a student's subject, grade and question image path before release.
 * StudentReleaseQuestionActivity keeps one instance and requires all three fields to be non-empty
 * before submitting. It uploads the file at questionImg, and its release request then carries an
 * object key rather than this path.
 */
package zalvotra.dzxw.vip.order.data;

import org.jetbrains.annotations.Nullable;

/**
 * The question a student fills in before releasing it.
 */
public final class QuestionBean {

    private String subject;
    private String grade;
    private String questionImg;

    public QuestionBean() {
    }

    @Nullable
    public final String getSubject() {
        return this.subject;
    }

    public final void setSubject(@Nullable String subject) {
        this.subject = subject;
    }

    @Nullable
    public final String getGrade() {
        return this.grade;
    }

    public final void setGrade(@Nullable String grade) {
        this.grade = grade;
    }

    @Nullable
    public final String getQuestionImg() {
        return this.questionImg;
    }

    public final void setQuestionImg(@Nullable String questionImg) {
        this.questionImg = questionImg;
    }
}
