package app.util3;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import i.l.b.I;

import org.jetbrains.annotations.NotNull;

public final class PermissionUtilKt {

    public static final boolean hasPermission(@NotNull Context $this$hasPermission, @NotNull String permission) {
        I.f($this$hasPermission, "$this$hasPermission");
        I.f(permission, "permission");
        return ContextCompat.checkSelfPermission($this$hasPermission, permission) == 0;
    }
}
