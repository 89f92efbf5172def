/*
 * Maps the checked subject radio button to a subject code on the question bean: rb_language gives
 * "1", rb_math gives "2" and rb_english gives "3".
 */
package app.order.countdown;

import android.widget.RadioGroup;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

public final class SubjectCheckedListener implements RadioGroup.OnCheckedChangeListener{

    public final StudentReleaseQuestionActivity activity;

    public SubjectCheckedListener(StudentReleaseQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, stores an empty subject.
        String subject = "";//科目
        if (checkedId == R.id.rb_english) {
            subject = "3";
        } else if (checkedId == R.id.rb_language) {
            subject = "1";
        } else if (checkedId == R.id.rb_math) {
            subject = "2";
        }
        StudentReleaseQuestionActivity.getQuestionBean(activity).setSubject(subject);
    }
}
