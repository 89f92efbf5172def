package zalvotra.dzxw.vip.base;

import android.view.View;

import ui.base2.BaseCompatActivity;

/**
 * Base of the screens that draw their own title bar: no toolbar layout, only the loading dialog.
 * The layout comes from contentViewLayoutId, then initView, addListener and initData run.
 */
public abstract class BusinessBaseLoadingOnlyActivity extends BaseCompatActivity {

    public int contentViewLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        // Subclasses give their layout through contentViewLayoutId, which is 0 unless overridden.
        return this.contentViewLayoutId();
    }

    /**
     * Maps the parent's hooks onto the names subclasses override: initViews calls initView, and
     * initListeners calls addListener.
     */
    @Override
    public void initViews() {
        this.initView();
    }

    public void initView() {
    }

    @Override
    public void initListeners() {
        this.addListener();
    }

    public void addListener() {
    }

    @Override
    public void initData() {
    }

    public View findCachedViewById(int id) {
        return this.findView(id);
    }

    public void clearFindViewByIdCache() {
        this.clearViews();
    }
}
