// Stand-in for AndroidUtilCode's LogUtils (com.blankj.utilcode.util; the served versions need
// AndroidX): logs its arguments under the caller's class name.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(Object... contents) {
        // Nothing here can switch logging off, and several arguments go on one line joined by
        // spaces, whereas the library can be switched off and lists them as separate args[i]
        // entries.
        Log.e(tag(), join(contents));
    }

    private static String join(Object[] contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(contents[i]);
        }
        return builder.toString();
    }

    private static String tag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            if (!element.getClassName().equals(LogUtils.class.getName())) {
                String name = element.getClassName();
                name = name.substring(name.lastIndexOf('.') + 1);
                int inner = name.indexOf('$');
                return inner > 0 ? name.substring(0, inner) : name;
            }
        }
        return "LogUtils";
    }
}
