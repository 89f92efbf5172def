/*
 * Click handler that shows the activity's grade picker, read at click time, and does nothing while
 * the picker has not been created.
 */
package app.order.countdown;

import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

public final class ReleaseClickListener implements View.OnClickListener {

    public final StudentReleaseQuestionActivity activity;

    public ReleaseClickListener(StudentReleaseQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OptionsPickerView pvGrade = StudentReleaseQuestionActivity.getGradePickView(activity);
        if (pvGrade != null) pvGrade.show();
    }
}
