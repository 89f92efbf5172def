/*
 * Static helpers switch a view to visible, invisible or gone. Invisible keeps the view's layout
 * space, while gone releases it. Each helper throws a Kotlin null-check exception when target is
 * null.
 */
package app.dialog;

import org.jetbrains.annotations.NotNull;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityKt {
    public static final void showView(@NotNull View target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        // The setter is called only when the value would change, so repeat calls do no work.
        if (target.getVisibility() != View.VISIBLE) {
            target.setVisibility(View.VISIBLE);
        }
    }

    public static final void makeInvisible(@NotNull View target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        if (target.getVisibility() != View.INVISIBLE) {
            target.setVisibility(View.INVISIBLE);
        }
    }

    public static final void hideView(@NotNull View target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        if (target.getVisibility() != View.GONE) {
            target.setVisibility(View.GONE);
        }
    }
}
