/*
 * Handles the picker dialog's buttons when the dialog was started from a support Fragment,
 * launching PictureLauncher's permission-checked picker for that fragment. Unlike
 * ActivityPhotoPicker it has no callback, so the camera button always launches the camera picker.
 */
package app.picker.dialog;

import android.support.v4.app.Fragment;

import app.dialog.PictureLauncher;

public final class FragmentPhotoPicker implements PhotoPickListener {
    public final String albumText;
    public final String cameraText;
    public final boolean compressEnabled;
    public final boolean enableCrop;
    public final Fragment fragment;
    public final int mediaType;
    public final int requestCode;

    /**
     * Takes compressEnabled before requestCode, the reverse of ActivityPhotoPicker's constructor
     * order.
     */
    public FragmentPhotoPicker(Fragment fragment, String cameraText, String albumText, int mediaType, boolean compressEnabled, int requestCode, boolean enableCrop) {
        this.fragment = fragment;
        this.cameraText = cameraText;
        this.albumText = albumText;
        this.mediaType = mediaType;
        this.compressEnabled = compressEnabled;
        this.requestCode = requestCode;
        this.enableCrop = enableCrop;
    }

    @Override
    public void onChooseGallery() {
        // Same arguments as the Activity picker: mask 185, with enableCrop in the circleDimmed
        // slot and compressEnabled in the enableCrop slot.
        PictureLauncher.launchWithPermissions$default(this.fragment, false, this.mediaType, false, 0, 0, 0, this.enableCrop, null, this.requestCode, this.compressEnabled, 185, null);
    }

    @Override
    public void onTakePhoto() {
        PictureLauncher.launchWithPermissions$default(this.fragment, true, this.mediaType, false, 0, 0, 0, this.enableCrop, null, this.requestCode, this.compressEnabled, 188, null);
    }
}
