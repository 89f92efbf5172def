/*
 * Click handler that opens the photo picker dialog on the question-release activity; the clicked
 * view is not used.
 */
package app.order.countdown;

import android.view.View;

import app.picker.dialog.PhotoPickerDialogs;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

public final class ShowDialogClickListener implements View.OnClickListener {

    public final StudentReleaseQuestionActivity activity;

    public ShowDialogClickListener(StudentReleaseQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        PhotoPickerDialogs.showPickerDialog(activity, 0, false, false, 0, null, null, null, 127, null);
    }
}
