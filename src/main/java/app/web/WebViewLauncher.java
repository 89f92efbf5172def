/*
 * Opens WebViewActivity for a URL, passing url and title as intent extras, and reports whether the
 * start succeeded.
 */
package app.web;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.web.ui.WebViewActivity;

public final class WebViewLauncher {

    public static final boolean openWebView(@Nullable Context context, @NotNull String url,
                                            @NotNull String title) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // A null context skips the start yet still returns true; only an exception from
        // startActivity gives false.
        if (context != null) {
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                return false;
            }
        }

        return true;
    }

    // Default-argument bridge: when the mask contains 2, the title falls back to an empty string.
    public static boolean openWebView$default(Context context, String url, String title, int mask, Object marker) {
        if ((mask & 2) != 0) {
            title = "";
        }

        // Other mask bits and the marker argument are not read.
        return openWebView(context, url, title);
    }
}
