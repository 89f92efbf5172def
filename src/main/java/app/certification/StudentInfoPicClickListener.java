/*
 * Opens the photo picker for the student-info picture under REQUEST_STUDENT_INFO_PIC. The
 * activity's result handling uses that code to route the picked image to the matching view. Both
 * boolean flags are false.
 */
package app.certification;

import android.view.View;

import app.picker.dialog.PhotoPickerDialogs;

import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

public final class StudentInfoPicClickListener implements android.view.View.OnClickListener {
    public StudentInfoPicClickListener(CertificationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        PhotoPickerDialogs.showPickerDialog(activity, CertificationInfoActivity.REQUEST_STUDENT_INFO_PIC, false, false, 0, null, null, null, 126, null);
    }

    public final CertificationInfoActivity activity;
}
