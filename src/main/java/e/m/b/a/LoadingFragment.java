/*
 * Asks LoadingHelper to show or dismiss loading, and caches view lookups by id. findView searches
 * the fragment's root view and stores each result; onDestroyView empties the cache so a new view
 * hierarchy is searched afresh rather than serving views from the destroyed one.
 */
package e.m.b.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import e.m.b.e.LoadingHelper;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public abstract class LoadingFragment extends Fragment {
    public HashMap<Integer, View> views;

    public final void showLoading(@NotNull String msg) {
        FragmentActivity activity = this.getActivity();
        // getActivity() is null while the fragment is detached, and the show call is then skipped.
        if (activity != null) {
            LoadingHelper.Companion.show$default(LoadingHelper.Companion, activity, msg, false, 4, null);
        }

    }

    public final void dismissLoading() {
        LoadingHelper.Companion.dismiss();
    }

    public View findView(int id) {
        if (this.views == null) {
            this.views = new HashMap<>();
        }

        View view = this.views.get(id);
        // A cached null also lands here, so an id missed earlier is searched again later.
        if (view == null) {
            View root = this.getView();
            // No root view exists before onCreateView returns or after the view is destroyed; null
            // is returned and nothing is cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.views.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    public void clearViews() {
        if (this.views != null) {
            this.views.clear();
        }

    }

    public static void showLoading$default(LoadingFragment fragment, String msg, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
        } else {
            // Bit 1 of mask marks msg as omitted, so the empty string replaces it.
            if ((mask & 1) != 0) {
                msg = "";
            }

            fragment.showLoading(msg);
        }
    }
}
