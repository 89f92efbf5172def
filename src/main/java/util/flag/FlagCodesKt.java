package util.flag;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class FlagCodesKt {
    /**
     * Null or any other string gives false, and the match is case-sensitive, so "y" is not "Y".
     */
    public static final boolean isCodeY(@Nullable String $this$isCodeY) {
        return Intrinsics.areEqual("Y", $this$isCodeY);
    }

    public static final boolean isCodeN(@Nullable String $this$isCodeN) {
        return Intrinsics.areEqual("N", $this$isCodeN);
    }

    public static final boolean isCodeI(@Nullable String $this$isCodeI) {
        return Intrinsics.areEqual("I", $this$isCodeI);
    }

}
