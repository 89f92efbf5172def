/*
 * Applies the grade chosen in the options picker to the question being released. It stores the
 * grade as a one-based string on the question bean and shows the chosen label.
 */
package app.order.countdown;

import android.view.View;

import java.util.List;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

public final class GradeSelectListener implements OnOptionsSelectListener {

    public final StudentReleaseQuestionActivity activity;

    public final List grades;

    public GradeSelectListener(StudentReleaseQuestionActivity activity, List grades) {
        this.activity = activity;
        this.grades = grades;
    }

    @Override
    public final void onOptionsSelect(int options1, int option2, int options3, View v) {

        // Indexes at or beyond the list size are ignored; picking index 0 stores grade "1", and
        // index 2 stores "3".
        if (options1 < grades.size()) {
            StudentReleaseQuestionActivity.getQuestionBean(activity).setGrade(options1 + 1 + "");
            StudentReleaseQuestionActivity.showCertGrade(activity, (String) grades.get(options1));
        }
    }
}
