/*
 * Receives the Dexter result for the class permissions and either hands off to the activity's real
 * setup step or ends the class with a toast.
 */
package app.live.broadcast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.dialog.ContextKt;

/**
 * Starts the local camera, microphone and whiteboard once the class permissions are granted;
 * without them the class cannot run and closes.
 */
public final class InitTicPermissionsListener implements MultiplePermissionsListener {
    public final BaseLiveBroadcastActivity activity;

    public InitTicPermissionsListener(BaseLiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // A null report counts as a refusal, and one denied permission is enough to close the
        // class.
        if (report != null && report.areAllPermissionsGranted()) {
            BaseLiveBroadcastActivity.callRealInitTic(activity);
        } else {
            ContextKt.showToast$default(activity, "请开启摄像头和麦克风权限", 0, 2, null);
            activity.finish();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the request at once without showing any rationale UI; a null token is skipped.
        if (token != null) {
            token.continuePermissionRequest();
        }
    }
}
