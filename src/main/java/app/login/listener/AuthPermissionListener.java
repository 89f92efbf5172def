/*
 * Gate in front of third-party sign-in: the Dexter report decides whether LoginActivity.thirdAuth
 * runs with the platform type given at construction.
 */
package app.login.listener;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

import org.jetbrains.annotations.Nullable;

import app.dialog.ContextKt;
import zalvotra.dzxw.vip.login.ui.LoginActivity;

/**
 * Starts the third-party sign-in once the permissions it needs are granted.
 */
public final class AuthPermissionListener extends BaseMultiplePermissionsListener {
    public final LoginActivity activity;
    public final int type;

    public AuthPermissionListener(LoginActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onPermissionsChecked(@Nullable MultiplePermissionsReport report) {
        // A null report or any denied permission skips sign-in and only shows a toast. The type is
        // passed through unchanged.
        if (report != null && report.areAllPermissionsGranted()) {
            activity.thirdAuth(type);
        } else {
            ContextKt.showToast$default(activity, "", 0, 2, null);
        }
    }
}
