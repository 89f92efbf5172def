// Stand-in for AndroidUtilCode's ToastUtils (com.blankj.utilcode.util; the served versions need
// AndroidX): a short toast of the formatted text, shown on the main thread through the application.
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(final String format, final Object... args) {
        final String text = format == null ? "null" : (args == null || args.length == 0 ? format : String.format(format, args));
        final Application app = application();
        if (app == null) {
            return;
        }
        // Each call makes a new toast and leaves any earlier one showing, whereas the library
        // cancels its previous toast first.
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    private static Application application() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
