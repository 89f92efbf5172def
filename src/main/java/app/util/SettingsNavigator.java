/*
 * Opens Android settings screens from any Context: the app's own details page, the general
 * settings page, or, for permissions, one of those two chosen by API level.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsNavigator {

    public static final SettingsNavigator instance = new SettingsNavigator();

    public final void openAppSettings(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        Intent intent = new Intent();
        // NEW_TASK is required when the context is not an Activity, e.g. an application context. A
        // failure to start is printed, not thrown.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openPermissionSettings(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // At API 22 and below the general settings page is opened. Above it the app details page
        // is tried, with the general page as a fallback if that call throws.
        if (Build.VERSION.SDK_INT <= 22) {
            openSystemSettings(context);
        } else {
            try {
                openAppSettings(context);
            } catch (Exception e) {
                e.printStackTrace();
                openSystemSettings(context);
            }
        }
    }

    public final void openSystemSettings(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        try {
            context.startActivity(new Intent("android.settings.SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
