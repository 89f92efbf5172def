package app.dialog;

import i.l.b.I;
import i.u.N;

public final class TextUtils2 {
    public static final boolean isHttpUrl(@k.c.a.e_2 String $this$isHttpUrl) {
        boolean result;
        if (($this$isHttpUrl != null ? N.d($this$isHttpUrl, "http://", false, 2, (Object) null) : false)
                || ($this$isHttpUrl != null ? N.d($this$isHttpUrl, "https://", false, 2, (Object) null) : false)) {
            return true;
        } else {
            result = false;
        }
        return result;
    }

    public static final boolean isBlankOrNull(@k.c.a.e_2 String $this$isBlankOrNull) {
        // The literal text "null" counts as blank, but whitespace-only strings do not.
        if (($this$isBlankOrNull == null || $this$isBlankOrNull.length() == 0) || I.a((Object) $this$isBlankOrNull, (Object) "null")) {
            return true;
        }
        return false;
    }

    @k.c.a.d_2
    public static final String orDefault(@k.c.a.e_2 String $this$orDefault, @k.c.a.d_2 String defaultValue) {
        I.f(defaultValue, "default");
        // Null, empty and "null" all fall back to defaultValue.
        if ($this$orDefault == null || isBlankOrNull($this$orDefault)) {
            return defaultValue;
        }
        return $this$orDefault;
    }
}
