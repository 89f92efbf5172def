/*
 * Has the same view-id cache and MobclickAgent resume/pause reporting as the themed base, but is
 * built on ContentActivity instead.
 */
package ui.base2;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import e.m.b.a.ContentActivity;

import java.util.HashMap;

public abstract class BaseCompatActivity extends ContentActivity {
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
            // Cached views stay until clearViews runs, so a view replaced in the layout keeps
            // returning its old instance.
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViews() {
        // Before the first findView the map is still null, so clearing then does nothing.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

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
}
