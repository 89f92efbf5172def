package app.util;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import i.b.ib;
import i.l.b.I;

import java.util.Set;

/**
 * Thin wrapper over the process-wide default MMKV store; every method reads or writes that one
 * instance, so keys share one namespace across all types.
 */
public final class MmkvHelper {

    public static final MmkvHelper instance = new MmkvHelper();


    /**
     * int
     */

    public final void putInt(@k.c.a.d_2 String key, int value) {
        // Throws if key is null before touching MMKV, so a null key never reaches native storage.
        I.f(key, "key");
        MMKV.defaultMMKV().encode(key, value);
    }

    public final int getInt(@k.c.a.d_2 String key, int defaultValue) {
        I.f(key, "key");
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    /**
     * Default-argument bridge: bit 2 of mask means the caller omitted defaultValue, which then
     * becomes 0; the handler argument is ignored.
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

    public final void putLong(@k.c.a.d_2 String key, long value) {
        I.f(key, "key");
        MMKV.defaultMMKV().encode(key, value);
    }

    public final long getLong(@k.c.a.d_2 String key, long defaultValue) {
        I.f(key, "key");
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }

    /**
     * Same bridge as getInt: mask bit 2 replaces the omitted default with 0L.
     */
    public static long getLong$default(MmkvHelper helper, String key, long defaultValue, int mask, Object handler) {
        if ((mask & 2) != 0) {
            defaultValue = 0L;
        }
        return helper.getLong(key, defaultValue);
    }

    /**
     * boolean
     */

    public final void putBoolean(@k.c.a.d_2 String key, boolean value) {
        I.f(key, "key");
        MMKV.defaultMMKV().encode(key, value);
    }

    public final boolean getBoolean(@k.c.a.d_2 String key, boolean defaultValue) {
        I.f(key, "key");
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    /**
     * Mask bit 2 stands for an omitted default, which becomes false.
     */
    public static boolean getBoolean$default(MmkvHelper helper, String key, boolean defaultValue, int mask, Object handler) {
        if ((mask & 2) != 0) {
            defaultValue = false;
        }
        return helper.getBoolean(key, defaultValue);
    }

    /**
     * float
     */

    public final void putFloat(@k.c.a.d_2 String key, float value) {
        I.f(key, "key");
        MMKV.defaultMMKV().encode(key, value);
    }

    public final float getFloat(@k.c.a.d_2 String key, float defaultValue) {
        I.f(key, "key");
        return MMKV.defaultMMKV().decodeFloat(key, defaultValue);
    }

    /**
     * Mask bit 2 stands for an omitted default, which becomes 0.0F.
     */
    public static float getFloat$default(MmkvHelper helper, String key, float defaultValue, int mask, Object handler) {
        if ((mask & 2) != 0) {
            defaultValue = 0.0F;
        }
        return helper.getFloat(key, defaultValue);
    }

    /**
     * double
     */

    public final void putDouble(@k.c.a.d_2 String key, double value) {
        I.f(key, "key");
        MMKV.defaultMMKV().encode(key, value);
    }

    public final double getDouble(@k.c.a.d_2 String key, double defaultValue) {
        I.f(key, "key");
        return MMKV.defaultMMKV().decodeDouble(key, defaultValue);
    }

    /**
     * Mask bit 2 stands for an omitted default, which becomes 0.0D.
     */
    public static double getDouble$default(MmkvHelper helper, String key, double defaultValue, int mask, Object handler) {
        if ((mask & 2) != 0) {
            defaultValue = 0.0D;
        }
        return helper.getDouble(key, defaultValue);
    }

    /**
     * bytes
     */

    public final void putBytes(@k.c.a.d_2 String key, @k.c.a.d_2 byte[] value) {
        I.f(key, "key");
        I.f(value, "value");
        MMKV.defaultMMKV().encode(key, value);
    }

    @k.c.a.d_2
    public final byte[] getBytes(@k.c.a.d_2 String key) {
        I.f(key, "key");
        // decodeBytes returns null for a missing key; the check on the next line then throws
        // rather than returning null, so callers should test contains first.
        byte[] bytes = MMKV.defaultMMKV().decodeBytes(key);
        I.a(bytes, "MMKV.defaultMMKV().decodeBytes(key)");
        return bytes;
    }

    /**
     * String
     */

    public final void putString(@k.c.a.d_2 String key, @k.c.a.d_2 String value) {
        I.f(key, "key");
        I.f(value, "value");
        MMKV.defaultMMKV().encode(key, value);
    }

    @k.c.a.d_2
    public final String getString(@k.c.a.d_2 String key, @k.c.a.d_2 String defaultValue) {
        I.f(key, "key");
        I.f(defaultValue, "defaultValue");
        // The stored value wins; defaultValue is returned only when the key is absent, and a null
        // result fails the check below.
        String value = MMKV.defaultMMKV().decodeString(key, defaultValue);
        I.a((Object) value, "MMKV.defaultMMKV().decodeString(key, defaultValue)");
        return value;
    }

    /**
     * Mask bit 2 means defaultValue was omitted, so an absent key reads as an empty string.
     */
    public static String getString$default(MmkvHelper helper, String key, String defaultValue, int mask, Object handler) {
        if ((mask & 2) != 0) {
            defaultValue = "";
        }
        return helper.getString(key, defaultValue);
    }

    /**
     * StringSet
     */

    public final void putStringSet(@k.c.a.d_2 String key, @k.c.a.d_2 Set<String> value) {
        I.f(key, "key");
        I.f(value, "value");
        MMKV.defaultMMKV().encode(key, value);
    }

    @k.c.a.d_2
    public final Set<String> getStringSet(@k.c.a.d_2 String key, @k.c.a.d_2 Set<String> defaultValue) {
        I.f(key, "key");
        I.f(defaultValue, "defaultValue");
        Set<String> set = MMKV.defaultMMKV().decodeStringSet(key, defaultValue);
        I.a(set, "MMKV.defaultMMKV().decod\u2026ingSet(key, defaultValue)");
        return set;
    }

    /**
     * Mask bit 2 swaps an omitted default for the set from ib.a().
     */
    public static Set getStringSet$default(MmkvHelper helper, String key, Set defaultValue, int mask, Object handler) {
        if ((mask & 2) != 0) {
            defaultValue = ib.a();
        }
        return helper.getStringSet(key, defaultValue);
    }

    /**
     * Parcelable
     */

    public final <T extends Parcelable> void putParcelable(@k.c.a.d_2 String key, @k.c.a.d_2 T value) {
        I.f(key, "key");
        I.f(value, "value");
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * May return null: the result is unchecked and defaultValue itself may be null.
     */
    @k.c.a.e_2
    public final <T extends Parcelable> T getParcelable(@k.c.a.d_2 String key, @k.c.a.d_2 Class<T> javaClass, @k.c.a.e_2 T defaultValue) {
        I.f(key, "key");
        I.f(javaClass, "javaClass");
        return MMKV.defaultMMKV().decodeParcelable(key, javaClass, defaultValue);
    }

    /**
     * Here the optional parameter is the third, so the mask bit is 4 instead of 2; an omitted
     * default becomes null.
     */
    public static Parcelable getParcelable$default(MmkvHelper helper, String key, Class javaClass, Parcelable defaultValue, int mask, Object handler) {
        if ((mask & 4) != 0) {
            defaultValue = null;
        }
        return helper.getParcelable(key, javaClass, defaultValue);
    }

    public final void remove(@k.c.a.d_2 String key) {
        I.f(key, "key");
        MMKV.defaultMMKV().removeValueForKey(key);
    }

    public final void removeValues(@k.c.a.d_2 String[] keys) {
        I.f(keys, "keys");
        MMKV.defaultMMKV().removeValuesForKeys(keys);
    }

    public final boolean contains(@k.c.a.d_2 String key) {
        I.f(key, "key");
        return MMKV.defaultMMKV().containsKey(key);
    }

    /**
     * Wipes every key in the default store, including those written by other parts of the app.
     */
    public final void clear() {
        MMKV.defaultMMKV().clearAll();
    }
}
