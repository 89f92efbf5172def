package app.dialog;

import android.view.View;

import i.l.b.I;

public final class ViewVisibilityKt {
    public static final void showView(@k.c.a.d_2 View $this$visible) {
        I.f($this$visible, "$this$visible");
        // Uses 0, 4 and 8, which are View.VISIBLE, INVISIBLE and GONE. The setter is called only
        // when the value would change, so repeat calls do no work.
        if ($this$visible.getVisibility() != 0) {
            $this$visible.setVisibility(0);
        }
    }

    public static final void makeInvisible(@k.c.a.d_2 View $this$inVisible) {
        I.f($this$inVisible, "$this$inVisible");
        if ($this$inVisible.getVisibility() != 4) {
            $this$inVisible.setVisibility(4);
        }
    }

    public static final void hideView(@k.c.a.d_2 View $this$gone) {
        I.f($this$gone, "$this$gone");
        if ($this$gone.getVisibility() != 8) {
            $this$gone.setVisibility(8);
        }
    }
}
