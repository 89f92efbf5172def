package app.util3;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PermissionUtilKt {

    public static final boolean hasPermission(@NotNull Context $this$hasPermission, @NotNull String permission) {
        Intrinsics.checkParameterIsNotNull($this$hasPermission, "$this$hasPermission");
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        return ContextCompat.checkSelfPermission($this$hasPermission, permission) == 0;
    }
}
