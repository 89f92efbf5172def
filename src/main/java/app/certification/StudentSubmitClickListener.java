/*
 * On tap, validates the activity's StudentCertInfo and sends it only when the check returns true.
 * Both calls receive the object fetched through accessGetCertInfo, so the data that was checked is
 * the data that is sent.
 */
package app.certification;

import android.view.View;

import zalvotra.dzxw.vip.certification.ui.StudentCertActivity;

public final class StudentSubmitClickListener implements android.view.View.OnClickListener {
    public StudentSubmitClickListener(StudentCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (StudentCertActivity.accessCheckCertInfo(activity, StudentCertActivity.accessGetCertInfo(activity)))
            StudentCertActivity.accessAddStudentCertInfo(activity, StudentCertActivity.accessGetCertInfo(activity));

    }
    public final StudentCertActivity activity;
}
