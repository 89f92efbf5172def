package ui.base2;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import e.m.b.a.LoadingFragment;

import java.util.HashMap;

/**
 * Page names reported to MobclickAgent are the simple class name, so two fragment classes with the
 * same name share one page.
 */
public class BaseFragment extends LoadingFragment {
    public HashMap viewCache;

    /**
     * Does nothing while the fragment is detached, because there is no context for the toast.
     */
    public final void showToast(@org.jetbrains.annotations.NotNull String msg) {
        android.content.Context context = this.getContext();
        if (context != null) {
            app.dialog.ContextKt.showToast$default(context, msg, 0, 2, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed root view, so they are dropped here before a new
        // view is created.
        this.clearViews();
    }

    // Looks a view up in the fragment's root view once and serves it from the cache afterwards
    @Override
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        HashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.getView();
            // Before the view exists or after it is destroyed this returns null without caching
            // anything.
            if (view == null) {
                return null;
            }

            view = view.findViewById(id);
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
}
