/*
 * Checks single-letter status codes without failing on null; areEqual puts the literal first, so a
 * null code gives false instead of throwing.
 */
package util.flag;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class FlagCodesKt {
    public static final boolean isCodeY(@Nullable String code) {
        return Intrinsics.areEqual("Y", code);
    }

    public static final boolean isCodeN(@Nullable String code) {
        return Intrinsics.areEqual("N", code);
    }

    public static final boolean isCodeI(@Nullable String code) {
        return Intrinsics.areEqual("I", code);
    }

}
