/*
 * Holds one certification exam question as its id, its text, its options list and its answer. All
 * fields start null and are stored as given.
 */
package zalvotra.dzxw.vip.certification.data;

import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * One exam question of teacher certification.
 */
public final class QuestionBean {

    private String questionId;
    private String question;
    /**
     * The getter returns the stored list reference, and it may be null rather than empty.
     */
    private List<String> options;
    /**
     * Nothing here checks that the answer matches any entry of options, or says in what form the
     * answer is written.
     */
    private String answer;

    public QuestionBean() {
    }

    @Nullable
    public final String getQuestionId() {
        return this.questionId;
    }

    public final void setQuestionId(@Nullable String questionId) {
        this.questionId = questionId;
    }

    @Nullable
    public final String getQuestion() {
        return this.question;
    }

    public final void setQuestion(@Nullable String question) {
        this.question = question;
    }

    @Nullable
    public final List<String> getOptions() {
        return this.options;
    }

    public final void setOptions(@Nullable List<String> options) {
        this.options = options;
    }

    @Nullable
    public final String getAnswer() {
        return this.answer;
    }

    public final void setAnswer(@Nullable String answer) {
        this.answer = answer;
    }
}
