/*
 * Click handler that validates the activity's question bean with checkQuestionInfo and submits it
 * only when the check passes. When the check fails, this listener does nothing further.
 */
package app.order.countdown;

import android.view.View;

import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

public final class SubmitClickListener implements View.OnClickListener {

    public final StudentReleaseQuestionActivity activity;

    public SubmitClickListener(StudentReleaseQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (StudentReleaseQuestionActivity.checkQuestionInfo(activity, StudentReleaseQuestionActivity.getQuestionBean(activity))) {
            StudentReleaseQuestionActivity.submitQuestion(activity,
                    StudentReleaseQuestionActivity.getQuestionBean(activity));
        }
    }
}
