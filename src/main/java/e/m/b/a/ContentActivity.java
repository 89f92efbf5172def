package e.m.b.a;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import e.m.b.e.LoadingHelper;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Activity that sets its layout, then runs view, listener and data setup in that order during
 * onCreate.
 */
public abstract class ContentActivity extends AppCompatActivity {
    public HashMap<Integer, View> views;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void initData();

    /**
     * The content view must be set first so that initViews can find views; listeners are attached
     * before initData runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getLayoutId());
        this.initViews();
        this.initListeners();
        this.initData();
    }

    public final void showLoading(@NotNull String msg) {
        LoadingHelper.Companion.show$default(LoadingHelper.Companion, this, msg, false, 4, null);
    }

    public final void dismissLoading() {
        LoadingHelper.Companion.dismiss();
    }

    /**
     * The map is created on first use. Null lookup results are stored but searched again, so
     * calling findView() before setContentView does not cache a miss permanently.
     */
    public View findView(int id) {
        if (this.views == null) {
            this.views = new HashMap<>();
        }

        View view = this.views.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.views.put(id, view);
        }

        return view;
    }

    /**
     * Call this after the content view is replaced, or findView() keeps returning views from the old
     * layout.
     */
    public void clearViews() {
        if (this.views != null) {
            this.views.clear();
        }

    }

    /**
     * Bit 1 of mask marks msg as omitted, so an empty message is used.
     */
    public static void showLoading$default(ContentActivity activity, String msg, int mask, Object handler) {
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
