/*
 * Base for themed screens that reports each resume and pause to the MobclickAgent analytics
 * library after the superclass handles it. It also keeps the results of findViewById in a map
 * keyed by view id, created on first use.
 */
package ui.base2;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import e.m.b.a.ThemedActivity;

import java.util.HashMap;

public abstract class BaseActivity extends ThemedActivity {

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public HashMap viewCache;

    // Looks a view up once and serves it from the cache afterwards
    @Override
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        HashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            // A null lookup is stored as well, but the get above still treats it as a miss, so a
            // missing id is searched again on every call.
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViews() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public BaseActivity(int themeColor) {
        super(themeColor);
    }

    // Default-argument bridge: bit 0 of the mask selects white as the theme color
    public BaseActivity(int themeColor, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? android.R.color.white : themeColor);
    }

    public BaseActivity() {
        // Mask 1 with a placeholder 0 makes the bridge constructor pick white as the theme color.
        this(0, 1, null);
    }
}
