/*
 * Receives Dexter's multi-permission result for SettingActivity. It continues to thirdAuth with
 * the request code it was built with only when a report exists and every requested permission is
 * granted. Otherwise it shows a toast and stops.
 */
package app.ui.user;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

import org.jetbrains.annotations.Nullable;

import app.dialog.ContextKt;
import zalvotra.dzxw.vip.user.SettingActivity;

public final class PermissionCallback extends BaseMultiplePermissionsListener {
    public final SettingActivity activity;
    public final int requestCode;

    public PermissionCallback(SettingActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionsChecked(@Nullable MultiplePermissionsReport report) {
        if (report != null && report.areAllPermissionsGranted()) {
            activity.thirdAuth(requestCode);
        } else {
            ContextKt.showToast$default(activity, "", 0, 2, null);
        }
    }
}
