/*
 * Static helpers that read resources, display metrics and system services from a possibly null
 * Context. Most of them walk from context to resources to display metrics and fall back to a
 * neutral value (0, an empty drawable, an empty string or array, or null) as soon as a link is
 * missing, so callers need no null checks of their own. The $default variants implement Kotlin
 * default arguments: a set bit in the mask replaces the matching argument with its default before
 * delegating.
 */
package app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.Toast;

import android.support.annotation.ArrayRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextKt {

    /**
     * Returns 0 when there is no context or resources; otherwise reads the color through the
     * Resources.getColor(int) overload, which takes no theme.
     */
    public static final int resolveColor(@Nullable Context context, @ColorRes int color) {
        Resources resources;
        return (context == null || (resources = context.getResources()) == null) ? 0 : resources.getColor(color);
    }

    public static final int dpToPx(@Nullable Context context, int dp) {
        Resources resources;
        DisplayMetrics displayMetrics;
        float density = 0.0f;
        if (!(context == null || (resources = context.getResources()) == null || (displayMetrics = resources.getDisplayMetrics()) == null)) {
            density = displayMetrics.density;
        }
        // Adds 0.5 before truncating to round to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, so 5 px. With no context the density stays 0 and the result is 0.
        return (int) ((((float) dp) * density) + 0.5f);
    }

    public static final float dpToPxFloat(@Nullable Context context, int dp) {
        Resources resources;
        DisplayMetrics displayMetrics;
        float density = 0.0f;
        if (!(context == null || (resources = context.getResources()) == null || (displayMetrics = resources.getDisplayMetrics()) == null)) {
            density = displayMetrics.density;
        }
        // Same arithmetic as dpToPx but kept as a float, so 3 dp at density 1.5 returns 5.0 and a
        // missing context returns 0.5.
        return (((float) dp) * density) + 0.5f;
    }

    @NotNull
    public static final Drawable loadDrawable(@Nullable Context context, @DrawableRes int resId) {
        Resources resources;
        Drawable drawable;
        // An empty BitmapDrawable is returned in place of null, keeping the @NotNull contract.
        return (context == null || (resources = context.getResources()) == null || (drawable = resources.getDrawable(resId)) == null) ? new BitmapDrawable() : drawable;
    }

    public static final int pxToDp(@Nullable Context context, int px) {
        Resources resources;
        DisplayMetrics displayMetrics;
        float density = 0.0f;
        if (!(context == null || (resources = context.getResources()) == null || (displayMetrics = resources.getDisplayMetrics()) == null)) {
            density = displayMetrics.density;
        }
        // Divides by density and rounds half up: 45 px at density 1.5 gives 30 + 0.5, truncated to
        // 30 dp.
        return (int) ((((float) px) / density) + 0.5f);
    }

    @NotNull
    public static final String loadString(@Nullable Context context, @StringRes int resId) {
        Resources resources;
        String string;
        return (context == null || (resources = context.getResources()) == null || (string = resources.getString(resId)) == null) ? "" : string;
    }

    @NotNull
    public static final String[] loadStringArray(@Nullable Context context, @ArrayRes int resId) {
        Resources resources;
        String[] stringArray;
        return (context == null || (resources = context.getResources()) == null || (stringArray = resources.getStringArray(resId)) == null) ? new String[0] : stringArray;
    }

    public static final void showToast(@Nullable Context context, @NotNull String str, int duration) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        Toast.makeText(context, str, duration).show();
    }

    public static void showToast$default(Context context, String str, int duration, int mask, Object handler) {
        // Mask bit 2 marks the duration argument as omitted, so it becomes 0, the Toast short
        // length.
        if ((mask & 2) != 0) {
            duration = 0;
        }
        showToast(context, str, duration);
    }

    public static final int getScreenWidth(@Nullable Context context) {
        Resources resources;
        DisplayMetrics displayMetrics;
        // Reports 0 when the metrics cannot be reached; otherwise the width in pixels from the
        // current display metrics.
        if (context == null || (resources = context.getResources()) == null || (displayMetrics = resources.getDisplayMetrics()) == null) {
            return 0;
        }
        return displayMetrics.widthPixels;
    }

    public static final void showToastRes(@Nullable Context context, @StringRes int resId, int duration) {
        Toast.makeText(context, loadString(context, resId), duration).show();
    }

    public static void showToastRes$default(Context context, int resId, int duration, int mask, Object handler) {
        // Same mask rule as showToast$default: bit 2 resets the duration to 0.
        if ((mask & 2) != 0) {
            duration = 0;
        }
        showToastRes(context, resId, duration);
    }

    @Nullable
    public static final Bitmap loadBitmap(@Nullable Context context, int resId) {
        // The stream stays null when there is no context, which makes the method return null
        // before any decoding.
        InputStream inputStream = null;
        Resources resources = context == null ? null : context.getResources();
        if (resources != null) {
            inputStream = resources.openRawResource(resId);
        }
        if (inputStream == null) {
            return null;
        }
        // BitmapFactory.decodeStream returns null for data it cannot decode, so the result may be
        // null even with an open stream.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static final int getScreenHeight(@Nullable Context context) {
        Resources resources;
        DisplayMetrics displayMetrics;
        if (context == null || (resources = context.getResources()) == null || (displayMetrics = resources.getDisplayMetrics()) == null) {
            return 0;
        }
        return displayMetrics.heightPixels;
    }

    public static final void copyToClipboard(@Nullable Context context, @NotNull String copyContent) {
        Intrinsics.checkParameterIsNotNull(copyContent, "copyContent");
        Object systemService = context != null ? context.getSystemService(Context.CLIPBOARD_SERVICE) : null;
        // The instanceof check turns both a null context and an unexpected service object into an
        // early return.
        ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        if (clipboardManager == null) {
            return;
        }
        // The clip is created with a null label and the text as plain content, replacing the
        // current primary clip.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, copyContent));
    }
}
