/*
 * Maps the hooks of ui.base2.BaseActivity onto the names this app's screens override. Every hook
 * defaults to doing nothing, so a subclass overrides only what it uses, while the superclass
 * decides when the hooks run.
 */
package zalvotra.dzxw.vip.base;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the app's screens with the toolbar layout: the layout comes from contentViewLayoutId
 * (or getLayoutId), listeners from addListener / initListeners, views from initView / initViews,
 * then initData.
 */
public abstract class BaseActivity extends ui.base2.BaseActivity {

    public BaseActivity(int themeColor) {
        super(themeColor);
    }

    /**
     * This is the Kotlin default-argument form: defaultsMask marks which arguments were omitted,
     * and every argument is passed to the superclass unchanged.
     */
    public BaseActivity(int themeColor, int defaultsMask, DefaultConstructorMarker marker) {
        super(themeColor, defaultsMask, marker);
    }

    public BaseActivity() {
        super();
    }

    public int contentViewLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return this.contentViewLayoutId();
    }

    @Override
    public void initListener() {
        this.addListener();
        this.initListeners();
    }

    public void addListener() {
    }

    public void initListeners() {
    }

    @Override
    public void initView() {
        this.initViews();
    }

    public void initViews() {
    }

    @Override
    public void initData() {
    }

    /**
     * Calls the toast helper's default form, where mask 2 leaves the duration argument at its
     * default.
     */
    public final void showToast(@org.jetbrains.annotations.NotNull String msg) {
        app.dialog.ContextKt.showToast$default(this, msg, 0, 2, null);
    }

    public View findCachedViewById(int id) {
        return this.findView(id);
    }

    public void clearFindViewByIdCache() {
        this.clearViews();
    }
}
