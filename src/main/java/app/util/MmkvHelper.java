/*
 * Typed wrapper over MMKV's default instance: each put encodes a value under a key, and each get
 * decodes it or returns the caller's default when the key holds nothing. Every call fetches
 * MMKV.defaultMMKV() afresh, so MMKV has to be initialised before first use, and all methods share
 * that one store. The static $default methods fill in omitted defaults from a bit mask and then
 * forward to the matching getter.
 */
package app.util;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Set;

public final class MmkvHelper {

    public static final MmkvHelper INSTANCE = new MmkvHelper();


    /**
     * int
     */

    public final void putInt(@NotNull String key, int value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // Writing under a key that already exists replaces what it held.
        MMKV.defaultMMKV().encode(key, value);
    }

    public final int getInt(@NotNull String key, int defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    /**
     * Bit 2 of the mask means the second argument, defaultValue, was omitted, and it is replaced
     * by 0. For example, mask 2 with defaultValue 7 still calls getInt(key, 0).
     */
    public static int getInt$default(MmkvHelper helper, String key, int defaultValue, int mask, Object handler) {
        if ((mask & 2) != 0) {
            defaultValue = 0;
        }
        return helper.getInt(key, defaultValue);
    }

    /**
     * long
     */

    public final void putLong(@NotNull String key, long value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        MMKV.defaultMMKV().encode(key, value);
    }

    public final long getLong(@NotNull String key, long defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }

    public static long getLong$default(MmkvHelper helper, String key, long defaultValue, int mask, Object handler) {
        // Same mask rule as getInt$default: with bit 2 set the default becomes 0L.
        if ((mask & 2) != 0) {
            defaultValue = 0L;
        }
        return helper.getLong(key, defaultValue);
    }

    /**
     * boolean
     */

    public final void putBoolean(@NotNull String key, boolean value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        MMKV.defaultMMKV().encode(key, value);
    }

    public final boolean getBoolean(@NotNull String key, boolean defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static boolean getBoolean$default(MmkvHelper helper, String key, boolean defaultValue, int mask, Object handler) {
        // With bit 2 set the default becomes false.
        if ((mask & 2) != 0) {
            defaultValue = false;
        }
        return helper.getBoolean(key, defaultValue);
    }

    /**
     * float
     */

    public final void putFloat(@NotNull String key, float value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        MMKV.defaultMMKV().encode(key, value);
    }

    public final float getFloat(@NotNull String key, float defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return MMKV.defaultMMKV().decodeFloat(key, defaultValue);
    }

    public static float getFloat$default(MmkvHelper helper, String key, float defaultValue, int mask, Object handler) {
        // With bit 2 set the default becomes 0.0F.
        if ((mask & 2) != 0) {
            defaultValue = 0.0F;
        }
        return helper.getFloat(key, defaultValue);
    }

    /**
     * double
     */

    public final void putDouble(@NotNull String key, double value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        MMKV.defaultMMKV().encode(key, value);
    }

    public final double getDouble(@NotNull String key, double defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return MMKV.defaultMMKV().decodeDouble(key, defaultValue);
    }

    public static double getDouble$default(MmkvHelper helper, String key, double defaultValue, int mask, Object handler) {
        // With bit 2 set the default becomes 0.0D.
        if ((mask & 2) != 0) {
            defaultValue = 0.0D;
        }
        return helper.getDouble(key, defaultValue);
    }

    /**
     * bytes
     */

    public final void putBytes(@NotNull String key, @NotNull byte[] value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        MMKV.defaultMMKV().encode(key, value);
    }

    @NotNull
    public final byte[] getBytes(@NotNull String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // There is no default here: if decodeBytes yields null, the Intrinsics check below throws
        // instead of returning null.
        byte[] bytes = MMKV.defaultMMKV().decodeBytes(key);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "MMKV.defaultMMKV().decodeBytes(key)");
        return bytes;
    }

    /**
     * String
     */

    public final void putString(@NotNull String key, @NotNull String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        MMKV.defaultMMKV().encode(key, value);
    }

    @NotNull
    public final String getString(@NotNull String key, @NotNull String defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(defaultValue, "defaultValue");
        // The Intrinsics check throws if MMKV hands back null even though a non-null default was
        // given.
        String value = MMKV.defaultMMKV().decodeString(key, defaultValue);
        Intrinsics.checkExpressionValueIsNotNull(value, "MMKV.defaultMMKV().decodeString(key, defaultValue)");
        return value;
    }

    public static String getString$default(MmkvHelper helper, String key, String defaultValue, int mask, Object handler) {
        // With bit 2 set the default becomes an empty string.
        if ((mask & 2) != 0) {
            defaultValue = "";
        }
        return helper.getString(key, defaultValue);
    }

    /**
     * StringSet
     */

    public final void putStringSet(@NotNull String key, @NotNull Set<String> value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        MMKV.defaultMMKV().encode(key, value);
    }

    @NotNull
    public final Set<String> getStringSet(@NotNull String key, @NotNull Set<String> defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(defaultValue, "defaultValue");
        Set<String> set = MMKV.defaultMMKV().decodeStringSet(key, defaultValue);
        Intrinsics.checkExpressionValueIsNotNull(set, "MMKV.defaultMMKV().decod\u2026ingSet(key, defaultValue)");
        return set;
    }

    /**
     * Mask bit 2 swaps an omitted default for the set from SetsKt.emptySet().
     */
    public static Set getStringSet$default(MmkvHelper helper, String key, Set defaultValue, int mask, Object handler) {
        if ((mask & 2) != 0) {
            defaultValue = SetsKt.emptySet();
        }
        return helper.getStringSet(key, defaultValue);
    }

    /**
     * Parcelable
     */

    public final <T extends Parcelable> void putParcelable(@NotNull String key, @NotNull T value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        MMKV.defaultMMKV().encode(key, value);
    }

    @Nullable
    public final <T extends Parcelable> T getParcelable(@NotNull String key, @NotNull Class<T> javaClass, @Nullable T defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(javaClass, "javaClass");
        // defaultValue is not null-checked, so null can come back when no value is stored and no
        // default is given; javaClass tells MMKV which Parcelable type to rebuild.
        return MMKV.defaultMMKV().decodeParcelable(key, javaClass, defaultValue);
    }

    public static Parcelable getParcelable$default(MmkvHelper helper, String key, Class javaClass, Parcelable defaultValue, int mask, Object handler) {
        // Here bit 4 marks the third argument, defaultValue, as omitted, so the result then
        // defaults to null.
        if ((mask & 4) != 0) {
            defaultValue = null;
        }
        return helper.getParcelable(key, javaClass, defaultValue);
    }

    public final void remove(@NotNull String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    public final void removeValues(@NotNull String[] keys) {
        Intrinsics.checkParameterIsNotNull(keys, "keys");
        // Removes each listed key through one call on the store.
        MMKV.defaultMMKV().removeValuesForKeys(keys);
    }

    public final boolean contains(@NotNull String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // Reports only whether the key is present, whatever its value type; a stored 0 or false
        // still counts as present.
        return MMKV.defaultMMKV().containsKey(key);
    }

    public final void clear() {
        // Wipes every key in the default store, including keys written by any other code that uses
        // MMKV.defaultMMKV().
        MMKV.defaultMMKV().clearAll();
    }
}
