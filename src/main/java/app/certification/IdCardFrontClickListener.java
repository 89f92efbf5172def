/*
 * Opens the photo picker for the front of the ID card under REQUEST_ID_CARD_FRONT. That request
 * code is how the activity's result handling routes the picked image to the card-face view. Both
 * boolean flags are false here, unlike the head image picker.
 */
package app.certification;

import android.view.View;

import app.picker.dialog.PhotoPickerDialogs;

import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

public final class IdCardFrontClickListener
        implements android.view.View.OnClickListener {
    public IdCardFrontClickListener(CertificationInfoActivity activity) {
        this.activity = activity;
    }

    public final CertificationInfoActivity activity;

    @Override
    public final void onClick(View it) {
        PhotoPickerDialogs.showPickerDialog(activity, CertificationInfoActivity.REQUEST_ID_CARD_FRONT, false, false,
                                            0, null, null, null, 126,
                                            null);
    }
}
