/*
 * Reports whether the app currently holds a runtime permission by comparing ContextCompat's check
 * with PERMISSION_GRANTED. DeviceInfo gates its IMEI and Wi-Fi lookups on it.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PermissionUtilKt {

    public static final boolean hasPermission(@NotNull Context context, @NotNull String permission) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
