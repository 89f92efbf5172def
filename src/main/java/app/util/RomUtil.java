/*
 * Each property check goes through getProp, which calls the hidden android.os.SystemProperties.get
 * by reflection. A null value or any exception becomes an empty string, so on a device without the
 * property a check answers false instead of throwing. isMeizu reads Build.DISPLAY instead.
 */
package app.util;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Tells vendor ROMs apart by their build properties.
 */
public final class RomUtil {

    public static boolean isMiui() {
        return getProp("ro.miui.ui.version.name").length() > 0;
    }

    public static boolean isMeizu() {
        String display = Build.DISPLAY;
        return display != null && display.toLowerCase().contains("flyme");
    }

    /**
     * EMUI 3 on API 21 does not take a status bar colour.
     */
    public static boolean skipsLollipopStatusBarColor() {
        // An absent property yields an empty string, which does not match the prefix.
        return getProp("ro.build.version.emui").startsWith("EmotionUI_3");
    }

    private static String getProp(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
