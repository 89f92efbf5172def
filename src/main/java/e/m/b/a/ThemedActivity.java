/*
 * Keeps the color resource given at construction in colorRes after passing it to BaseActivity's
 * constructor, asks LoadingHelper to show or dismiss loading, and caches findViewById results by
 * id until clearViews empties the cache.
 */
package e.m.b.a;

import android.view.View;

import e.m.b.e.LoadingHelper;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class ThemedActivity extends BaseActivity {
    public HashMap<Integer, View> views;
    public final int colorRes;

    public ThemedActivity(int colorRes) {
        super(colorRes);
        this.colorRes = colorRes;
    }

    /**
     * With bit 1 of mask set, the colorRes argument is ignored and android.R.color.white is used
     * instead.
     */
    public ThemedActivity(int colorRes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? android.R.color.white : colorRes);
    }

    public ThemedActivity() {
        // Passes 0 with mask 1, so the no-argument form ends up with android.R.color.white as its
        // color.
        this(0, 1, null);
    }

    public final void showLoading(@NotNull String msg) {
        LoadingHelper.Companion.show$default(LoadingHelper.Companion, this, msg, false, 4, null);
    }

    public final void dismissLoading() {
        LoadingHelper.Companion.dismiss();
    }

    public View findView(int id) {
        if (this.views == null) {
            this.views = new HashMap<>();
        }

        View view = this.views.get(id);
        // A cached null fails this test as well, so an id missed earlier is looked up again rather
        // than staying null.
        if (view == null) {
            view = this.findViewById(id);
            this.views.put(id, view);
        }

        return view;
    }

    /**
     * Must be called once the views are replaced, or findView() keeps returning the old views.
     */
    public void clearViews() {
        if (this.views != null) {
            this.views.clear();
        }

    }

    public static void showLoading$default(ThemedActivity activity, String msg, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
        } else {
            if ((mask & 1) != 0) {
                msg = "";
            }

            activity.showLoading(msg);
        }
    }
}
