/*
 * Click listener for the gallery button: it tells the PhotoPickListener to choose from the
 * gallery, then dismisses the dialog.
 */
package app.picker.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class GalleryClickListener implements android.view.View.OnClickListener {
    public final android.app.AlertDialog dialog;
    public final PhotoPickListener photoListener;

    public GalleryClickListener(PhotoPickListener photoListener, android.app.AlertDialog dialog) {
        this.photoListener = photoListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The listener runs before dismiss, so the launch begins while the dialog is still
        // showing.
        this.photoListener.onChooseGallery();
        this.dialog.dismiss();
    }
}
