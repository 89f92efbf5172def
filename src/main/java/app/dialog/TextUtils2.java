package app.dialog;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextUtils2 {
    public static final boolean isHttpUrl(@Nullable String $this$isHttpUrl) {
        boolean result;
        if (($this$isHttpUrl != null ? StringsKt.startsWith($this$isHttpUrl, "http://", false) : false)
                || ($this$isHttpUrl != null ? StringsKt.startsWith($this$isHttpUrl, "https://", false) : false)) {
            return true;
        } else {
            result = false;
        }
        return result;
    }

    public static final boolean isBlankOrNull(@Nullable String $this$isBlankOrNull) {
        // The literal text "null" counts as blank, but whitespace-only strings do not.
        if (($this$isBlankOrNull == null || $this$isBlankOrNull.length() == 0) || Intrinsics.areEqual((Object) $this$isBlankOrNull, (Object) "null")) {
            return true;
        }
        return false;
    }

    @NotNull
    public static final String orDefault(@Nullable String $this$orDefault, @NotNull String defaultValue) {
        Intrinsics.checkParameterIsNotNull(defaultValue, "default");
        // Null, empty and "null" all fall back to defaultValue.
        if ($this$orDefault == null || isBlankOrNull($this$orDefault)) {
            return defaultValue;
        }
        return $this$orDefault;
    }
}
