/*
 * Receives the Dexter result of a multi-permission request made from a support Fragment. Only when
 * every permission was granted does it start the picker for that fragment through
 * PictureLauncher.startPicker. Otherwise, including on a null report, it shows a short toast on
 * the host FragmentActivity. The ten picker options are fixed at construction and kept final.
 */
package app.dialog;

import android.support.v4.app.Fragment;

import android.support.v4.app.FragmentActivity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/* Picker options are forwarded unchanged once all permissions are granted. */
public final class FragmentPermissionListener extends BaseMultiplePermissionsListener {
    public final Fragment fragment;

    public final FragmentActivity host;

    public final boolean openCamera;

    public final int mimeType;

    public final boolean isCamera;

    public final int maxSelectNum;

    public final int minSelectNum;

    public final int selectionMode;

    public final boolean circleDimmed;

    public final List selectedMedia;

    public final int requestCode;

    public final boolean enableCrop;

    /**
     * The host comes first in the parameter list but is stored after the fragment; callers must
     * pass the activity before the fragment.
     */
    public FragmentPermissionListener(FragmentActivity host, Fragment fragment, boolean openCamera, int mimeType, boolean isCamera, int maxSelectNum, int minSelectNum, int selectionMode, boolean circleDimmed, List selectedMedia, int requestCode, boolean enableCrop) {
        this.fragment = fragment;
        this.host = host;
        this.openCamera = openCamera;
        this.mimeType = mimeType;
        this.isCamera = isCamera;
        this.maxSelectNum = maxSelectNum;
        this.minSelectNum = minSelectNum;
        this.selectionMode = selectionMode;
        this.circleDimmed = circleDimmed;
        this.selectedMedia = selectedMedia;
        this.requestCode = requestCode;
        this.enableCrop = enableCrop;
    }

    @Override
    public void onPermissionsChecked(@Nullable MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport != null && multiplePermissionsReport.areAllPermissionsGranted()) {
            // The fragment, not the host activity, is what gets handed to the picker.
            PictureLauncher.startPicker(this.fragment, this.openCamera, this.mimeType, this.isCamera, this.maxSelectNum, this.minSelectNum, this.selectionMode, this.circleDimmed, this.selectedMedia, this.requestCode, this.enableCrop);
        } else {
            // Mask 2 drops the given duration, so the toast uses length 0, the short duration.
            ContextKt.showToast$default(this.host, "", 0, 2, null);
        }
    }
}
