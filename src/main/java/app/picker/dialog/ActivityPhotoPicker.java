/*
 * Handles the picker dialog's two buttons when the dialog was started from an Activity. Each
 * button launches PictureLauncher's permission-checked picker with the options stored at
 * construction. A caller-supplied callback can replace the camera launch.
 */
package app.picker.dialog;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import app.dialog.PictureLauncher;

import kotlin.Unit;

public final class ActivityPhotoPicker implements PhotoPickListener {
    public final String albumText;
    public final Function0<Unit> callback;
    public final String cameraText;
    public final boolean compressEnabled;
    public final boolean enableCrop;
    public final int mediaType;
    public final int requestCode;
    public final Activity activity;

    public ActivityPhotoPicker(final Activity activity, String cameraText, String albumText, int mediaType, int requestCode, boolean compressEnabled, boolean enableCrop, final Function0<Unit> callback) {
        this.activity =activity;

        this.cameraText = cameraText;
        this.albumText = albumText;
        this.mediaType = mediaType;
        this.requestCode = requestCode;
        this.compressEnabled = compressEnabled;
        this.enableCrop = enableCrop;
        this.callback = callback;
    }

    @Override
    public void onChooseGallery() {
        // Mask 185 forces single selection (max, min and mode 1) with no preselected list. By
        // position, the enableCrop field lands in the circleDimmed slot and compressEnabled in the
        // enableCrop slot.
        PictureLauncher.launchWithPermissions$default(this.activity,
                false, this.mediaType, false, 0, 0, 0, this.enableCrop, null, this.requestCode, this.compressEnabled, 185, null);
    }

    @Override
    public void onTakePhoto() {
        Function0<Unit> action = this.callback;
        // A non-null callback replaces the camera launch entirely; the camera picker starts only
        // when callback is null. Mask 188 also swaps mediaType for PictureMimeType.ofAll().
        if (action != null) {
            action.invoke();
        } else {
            PictureLauncher.launchWithPermissions$default(this.activity,
                    true, this.mediaType, false, 0, 0, 0, this.enableCrop, null, this.requestCode, this.compressEnabled, 188, null);
        }
    }
}
