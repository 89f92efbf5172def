/*
 * Turns times into text: a count of seconds becomes hours, minutes and seconds, and millisecond
 * timestamps go through two shared SimpleDateFormat patterns. Either timestamp formatter returns
 * an empty string if formatting throws.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;

public final class TimeUtil {

    @NotNull
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    @NotNull
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @NotNull
    public static final SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    @NotNull
    public static final SimpleDateFormat getTimeFormat() {
        return timeFormat;
    }

    /**
     * 格式化时间
     *
     * @param time seconds
     * @return hh:mm:ss
     */
    @NotNull
    public static final String formatDuration(long time) {
        long h;
        long m;
        long r;
        // Zero and negative inputs both give 00:00:00. Example: 3725 gives h=1 and leaves 125, so
        // m=2 and r=5, giving 01:02:05. Hours have no cap, so 360000 gives 100:00:00.
        if (time <= 0L) {
            return "00:00:00";
        }
        if (time >= 3600L) {
            h = time / 3600L;
            time %= 3600L;
        } else {
            h = 0L;
        }

        m = time >= 60L ? time / 60L : 0L;
        r = time % 60L;
        String hh = padTwoDigits(h) + ":";
        String mm = hh + padTwoDigits(m);
        String mmColon = mm + ":";
        return mmColon + padTwoDigits(r);
    }

    public static final String padTwoDigits(long r) {
        // Only 0 to 9 get a leading zero; larger values print as they are.
        return 0 <= r && 9 >= r ? "0" + r : String.valueOf(r);
    }

    @NotNull
    public static final String formatDateTime(long timeMills) {
        String time;
        try {
            // The long is boxed to a Long, which SimpleDateFormat formats as epoch milliseconds in
            // the formatter's time zone.
            time = dateFormat.format(timeMills);
            Intrinsics.checkExpressionValueIsNotNull(time, "dateFormat.format(timeMills)");
        } catch (Exception e) {
            time = "";
        }
        return time;
    }

    @NotNull
    public static final String formatTime(long timeMills) {
        String time;
        try {
            time = timeFormat.format(timeMills);
            Intrinsics.checkExpressionValueIsNotNull(time, "timeFormat.format(timeMills)");
        } catch (Exception e) {
            time = "";
        }
        return time;
    }

}
