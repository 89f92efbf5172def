/*
 * Adjusts the status bar: setStatusBarColor paints it with a colour resource and then asks for
 * dark icons, and setTransparentStatusBar makes it see-through in a way that depends on the API
 * level. Dark icons are set through reflection on MIUI and Meizu window fields when RomUtil
 * reports those ROMs, and through the decor view's system UI flags on API 23 and up. Exceptions on
 * these paths are swallowed or printed, so on an unsupported device the bar is left as it was.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtil {

    public static final StatusBarUtil INSTANCE = new StatusBarUtil();

    public static void setStatusBarColor$default(StatusBarUtil util, Window window, Context context, int colorRes, int mask, Object handler) {
        // Mask bit 4 marks the third argument, colorRes, as omitted; white is then used.
        if ((mask & 4) != 0) {
            colorRes = android.R.color.white;
        }

        util.setStatusBarColor(window, context, colorRes);
    }

    public final void setStatusBarColor(@NotNull Window window, @NotNull Context context, int colorRes) {
        Intrinsics.checkParameterIsNotNull(window, "window");
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (Build.VERSION.SDK_INT >= 21) {

            try {
                // Nothing changes below API 21, or at API 21 when
                // RomUtil.skipsLollipopStatusBarColor is true.
                if (RomUtil.skipsLollipopStatusBarColor() && Build.VERSION.SDK_INT == 21) {
                    // status bar is left unchanged on this ROM at API 21
                } else {
                    // The colour only takes effect with the first flag set and the second cleared.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(context.getResources().getColor(colorRes));
                    // Icons are always switched to dark once the colour is set, whatever colour
                    // was chosen.
                    this.setDarkStatusIcons(true, window);

                }
            } catch (Exception e) {
            }
        }
    }

    private final void setDarkStatusIcons(boolean isDark, Window act) {
        try {
            if (RomUtil.isMiui()) {
                Class windowClass = act.getClass();
                Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field darkModeField = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored. The flag goes to
                // setExtraFlags as both value and mask to set the bit, or with 0 as the value to
                // clear it.
                int darkModeFlag = darkModeField.getInt(layoutParamsClass);
                Method setExtraFlags = windowClass.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (isDark) {
                    setExtraFlags.invoke(act, darkModeFlag, darkModeFlag);
                } else {
                    setExtraFlags.invoke(act, 0, darkModeFlag);
                }
            } else if (RomUtil.isMeizu()) {
                WindowManager.LayoutParams attributes = act.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                Intrinsics.checkExpressionValueIsNotNull(darkFlag, "darkFlag");
                darkFlag.setAccessible(true);
                Intrinsics.checkExpressionValueIsNotNull(meizuFlags, "meizuFlags");
                meizuFlags.setAccessible(true);
                // Both fields are private, hence setAccessible. The dark bit is ORed into or
                // masked out of the window's own flag word, which is then written back and
                // reapplied with setAttributes.
                int darkFlagValue = darkFlag.getInt(null);
                int flags = meizuFlags.getInt(attributes);
                if (isDark) {
                    flags |= darkFlagValue;
                } else {
                    flags &= ~darkFlagValue;
                }

                meizuFlags.setInt(attributes, flags);
                act.setAttributes(attributes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs after the ROM branches on any ROM, but only when isDark is true.
        if (Build.VERSION.SDK_INT >= 23 && isDark) {
            View decorView = act.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
            decorView.setSystemUiVisibility(9216);
        }

    }

    public final void setTransparentStatusBar(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        try {
            if (Build.VERSION.SDK_INT < 19) {
                //低于4.4 不处理
            } else if (Build.VERSION.SDK_INT >= 21) {
                //5.0+  状态栏颜色设置为透明
                Window window = activity.getWindow();
                Intrinsics.checkExpressionValueIsNotNull(window, "window");
                View decorView = window.getDecorView();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                Intrinsics.checkExpressionValueIsNotNull(decorView, "decorView");
                decorView.setSystemUiVisibility(1280);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Colour 0 has alpha 0, so the bar becomes fully transparent.
                window.setStatusBarColor(0);
            } else {
                //4.4-5.0 添加全透明状态栏
                Window window = activity.getWindow();
                Intrinsics.checkExpressionValueIsNotNull(window, "window");
                WindowManager.LayoutParams attributes = window.getAttributes();
                // API 19 and 20 have no setStatusBarColor, so the translucent-status flag is ORed
                // into the window attributes, which are then written back.
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        } catch (Exception e) {
        }

    }
}
