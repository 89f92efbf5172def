// Stand-in for support-compat 25's android.support.v4.animation.AnimatorCompatHelper, which
// recyclerview-v7 25.3.1 (the newest RecyclerView served) still calls from DefaultItemAnimator but
// support-compat 26.1.0 no longer has. Same work as the 25.x class on API 12+.
package android.support.v4.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorCompatHelper {
    private static TimeInterpolator defaultInterpolator;

    private AnimatorCompatHelper() {
    }

    public static void clearInterpolator(View view) {
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }
        view.animate().setInterpolator(defaultInterpolator);
    }
}
