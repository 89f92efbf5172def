/*
 * Small string checks: whether text starts with the http or https scheme, whether it is null,
 * empty or the literal "null", and a fallback value for those cases.
 */
package app.dialog;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextUtilsKt {
    public static final boolean isHttpUrl(@Nullable String text) {
        if ((text != null ? StringsKt.startsWith(text, "http://", false) : false)
                || (text != null ? StringsKt.startsWith(text, "https://", false) : false)) {
            return true;
        }
        return false;
    }

    public static final boolean isBlankOrNull(@Nullable String text) {
        // The string "null" counts as blank, but whitespace does not, so " " is kept by orDefault.
        if ((text == null || text.length() == 0) || Intrinsics.areEqual(text, "null")) {
            return true;
        }
        return false;
    }

    @NotNull
    public static final String orDefault(@Nullable String text, @NotNull String defaultValue) {
        Intrinsics.checkParameterIsNotNull(defaultValue, "default");
        if (text == null || isBlankOrNull(text)) {
            return defaultValue;
        }
        return text;
    }
}
