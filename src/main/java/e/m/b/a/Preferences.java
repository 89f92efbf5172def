/*
 * Reads and writes one stored entry whose key is getName(): every typed put and get, plus remove
 * and isSet, delegates to MmkvHelper.INSTANCE with that key. Subclasses supply the key through
 * getName and setName, and since the name is read on every call, changing it sends all later calls
 * to a different entry. The static $default methods stand in for omitted arguments: a set bit in
 * mask swaps the caller's value for a fixed default before the instance getter runs, and a
 * non-null handler throws UnsupportedOperationException.
 */
package e.m.b.a;

import android.os.Parcelable;

import app.util.MmkvHelper;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Preferences {
    @NotNull public abstract String getName();

    public abstract void setName(@NotNull String name);

    public final void putBytes(@NotNull byte[] value) {
        // The raw bytes go to MmkvHelper under the key; getBytes reads the same entry and is
        // declared non-null.
        MmkvHelper.INSTANCE.putBytes(this.getName(), value);
    }

    @NotNull
    public final byte[] getBytes() {
        return MmkvHelper.INSTANCE.getBytes(this.getName());
    }

    public final void putInt(int value) {
        MmkvHelper.INSTANCE.putInt(this.getName(), value);
    }

    public final int getInt(int defaultValue) {
        return MmkvHelper.INSTANCE.getInt(this.getName(), defaultValue);
    }

    public final void putLong(long value) {
        MmkvHelper.INSTANCE.putLong(this.getName(), value);
    }

    public final long getLong(long defaultValue) {
        return MmkvHelper.INSTANCE.getLong(this.getName(), defaultValue);
    }

    public final void putFloat(float value) {
        MmkvHelper.INSTANCE.putFloat(this.getName(), value);
    }

    public final float getFloat(float defaultValue) {
        return MmkvHelper.INSTANCE.getFloat(this.getName(), defaultValue);
    }

    public final void putDouble(double value) {
        MmkvHelper.INSTANCE.putDouble(this.getName(), value);
    }

    public final double getDouble(double defaultValue) {
        return MmkvHelper.INSTANCE.getDouble(this.getName(), defaultValue);
    }

    public final void putBoolean(boolean value) {
        MmkvHelper.INSTANCE.putBoolean(this.getName(), value);
    }

    public final boolean getBoolean(boolean defaultValue) {
        return MmkvHelper.INSTANCE.getBoolean(this.getName(), defaultValue);
    }

    /**
     * The set is stored under the key; getSet reads it back through getStringSet.
     */
    public final void putStringSet(@NotNull Set<String> value) {
        MmkvHelper.INSTANCE.putStringSet(this.getName(), value);
    }

    @NotNull
    public final Set<String> getSet(@NotNull Set<String> defaultValue) {
        return MmkvHelper.INSTANCE.getStringSet(this.getName(), defaultValue);
    }

    public final void putString(@NotNull String value) {
        MmkvHelper.INSTANCE.putString(this.getName(), value);
    }

    @NotNull
    public final String getString(@NotNull String defaultValue) {
        return MmkvHelper.INSTANCE.getString(this.getName(), defaultValue);
    }

    /**
     * Writes value under the key; read it back with getParcelable and the same class.
     */
    public final <T extends Parcelable> void putParcelable(@NotNull T value) {
        MmkvHelper.INSTANCE.putParcelable(this.getName(), value);
    }

    /**
     * javaClass is handed to MmkvHelper with the key; parcelable passes through unchanged and may
     * be null, which is what getParcelable$default supplies when it is omitted.
     */
    @Nullable
    public final <T extends Parcelable> T getParcelable(@NotNull Class<T> javaClass, @Nullable T parcelable) {
        return MmkvHelper.INSTANCE.getParcelable(this.getName(), javaClass, parcelable);
    }

    public static Parcelable getParcelable$default(Preferences preferences, Class javaClass, Parcelable parcelable, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getParcelable");
        } else {
            // Bit 2 stands for parcelable, the second argument; bit 1 would be javaClass, which
            // has no default, so that bit is ignored and javaClass is always passed on.
            if ((mask & 2) != 0) {
                parcelable = null;
            }

            return preferences.getParcelable(javaClass, parcelable);
        }
    }

    public final void remove() {
        MmkvHelper.INSTANCE.remove(this.getName());
    }

    /**
     * Tests presence of the key with contains, independent of any default value a getter would be
     * given.
     */
    public final boolean isSet() {
        return MmkvHelper.INSTANCE.contains(this.getName());
    }

    public static boolean getBoolean$default(Preferences preferences, boolean defaultValue, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBoolean");
        } else {
            // Example: getBoolean$default(p, true, 1, null) reads with false, while mask 0 keeps
            // true.
            if ((mask & 1) != 0) {
                defaultValue = false;
            }

            return preferences.getBoolean(defaultValue);
        }
    }

    public static double getDouble$default(Preferences preferences, double defaultValue, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDouble");
        } else {
            if ((mask & 1) != 0) {
                // An omitted double default becomes 0.0.
                defaultValue = 0.0;
            }

            return preferences.getDouble(defaultValue);
        }
    }

    public static float getFloat$default(Preferences preferences, float defaultValue, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFloat");
        } else {
            if ((mask & 1) != 0) {
                // An omitted float default becomes 0.0F.
                defaultValue = 0.0F;
            }

            return preferences.getFloat(defaultValue);
        }
    }

    public static int getInt$default(Preferences preferences, int defaultValue, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInt");
        } else {
            // Example: getInt$default(p, 7, 1, null) calls getInt(0), whereas mask 0 calls
            // getInt(7); other bits of mask have no effect here.
            if ((mask & 1) != 0) {
                defaultValue = 0;
            }

            return preferences.getInt(defaultValue);
        }
    }

    public static long getLong$default(Preferences preferences, long defaultValue, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLong");
        } else {
            if ((mask & 1) != 0) {
                // The long default is 0L; only bit 1 of mask is checked.
                defaultValue = 0L;
            }

            return preferences.getLong(defaultValue);
        }
    }

    public static String getString$default(Preferences preferences, String defaultValue, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getString");
        } else {
            if ((mask & 1) != 0) {
                // An omitted string default becomes the empty string.
                defaultValue = "";
            }

            return preferences.getString(defaultValue);
        }
    }

    public static Set getSet$default(Preferences preferences, Set defaultValue, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSet");
        } else {
            if ((mask & 1) != 0) {
                // An omitted set default is the empty set from SetsKt.emptySet().
                defaultValue = SetsKt.emptySet();
            }

            return preferences.getSet(defaultValue);
        }
    }
}
