/*
 * Click listener for the camera button: it calls onTakePhoto on the PhotoPickListener, then
 * dismisses the dialog.
 */
package app.picker.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class TakePhotoClickListener implements android.view.View.OnClickListener {
    public final android.app.AlertDialog dialog;
    public final PhotoPickListener photoListener;

    public TakePhotoClickListener(PhotoPickListener photoListener, android.app.AlertDialog dialog) {
        this.photoListener = photoListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // onTakePhoto runs before dismiss; with ActivityPhotoPicker it may run the caller's
        // callback instead of opening the camera.
        this.photoListener.onTakePhoto();
        this.dialog.dismiss();
    }
}
