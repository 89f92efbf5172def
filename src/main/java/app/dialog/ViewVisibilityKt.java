package app.dialog;

import org.jetbrains.annotations.NotNull;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityKt {
    public static final void showView(@NotNull View $this$visible) {
        Intrinsics.checkParameterIsNotNull($this$visible, "$this$visible");
        // Uses 0, 4 and 8, which are View.VISIBLE, INVISIBLE and GONE. The setter is called only
        // when the value would change, so repeat calls do no work.
        if ($this$visible.getVisibility() != 0) {
            $this$visible.setVisibility(0);
        }
    }

    public static final void makeInvisible(@NotNull View $this$inVisible) {
        Intrinsics.checkParameterIsNotNull($this$inVisible, "$this$inVisible");
        if ($this$inVisible.getVisibility() != 4) {
            $this$inVisible.setVisibility(4);
        }
    }

    public static final void hideView(@NotNull View $this$gone) {
        Intrinsics.checkParameterIsNotNull($this$gone, "$this$gone");
        if ($this$gone.getVisibility() != 8) {
            $this$gone.setVisibility(8);
        }
    }
}
