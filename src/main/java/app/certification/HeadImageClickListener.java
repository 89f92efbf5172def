/*
 * Opens the photo picker for the head image under REQUEST_HEAD_IMAGE. That request code is how the
 * activity's result handling knows the picked image belongs to the avatar. This picker passes true
 * for both boolean flags, where the card and certificate pickers pass false.
 */
package app.certification;

import android.view.View;

import app.picker.dialog.PhotoPickerDialogs;

import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

public final class HeadImageClickListener
        implements android.view.View.OnClickListener {
    public HeadImageClickListener(CertificationInfoActivity activity) {
        this.activity = activity;
    }

    public final CertificationInfoActivity activity;

    @Override
    public final void onClick(View it) {
        PhotoPickerDialogs.showPickerDialog(activity, CertificationInfoActivity.REQUEST_HEAD_IMAGE, true, true,
                                            0, null, null, null, 120,
                                            null);
    }
}
