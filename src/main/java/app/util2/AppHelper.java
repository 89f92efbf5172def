/*
 * Static holder filled by init: the context is stored, and the two-argument form also records the
 * debug flag. getContext returns null until init has run.
 */
package app.util2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The app's context holder: BaseApplication sets it once.
 */
public final class AppHelper {
    public static Context context;
    public static boolean isDebug;

    public static void init(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The application context is preferred because it lives as long as the process, unlike an
        // Activity that might be passed in.
        AppHelper.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void init(@NotNull Context context, boolean isDebug) {
        init(context);
        AppHelper.isDebug = isDebug;
    }

    public static Context getContext() {
        return context;
    }
}
