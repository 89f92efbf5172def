/*
 * Maps the student-or-parent radio choice to a type code in the activity's StudentCertInfo:
 * student is "1" and parent is "2". Any other id, such as -1 when the group is cleared, is stored
 * as an empty string.
 */
package app.certification;

import android.widget.RadioGroup;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.certification.data.StudentCertInfo;
import zalvotra.dzxw.vip.certification.ui.StudentCertActivity;

public final class StudentTypeListener
        implements android.widget.RadioGroup.OnCheckedChangeListener {
    public StudentTypeListener(StudentCertActivity activity) {
        this.activity = activity;
    }

    public final StudentCertActivity activity;

    @Override public final void onCheckedChanged(RadioGroup group, int id) {
        StudentCertInfo certInfo = StudentCertActivity.accessGetCertInfo(
            activity);
        String studentType;
        switch (id) {
            case R.id.rb_student:
                studentType = "1";
                break;

            case R.id.rb_parent:
                studentType = "2";
                break;

            default:
                studentType = "";
                break;
        }

        // This runs after every branch, so the stored type always follows the id that was last
        // reported.
        certInfo.setStudentType(studentType);
    }
}
