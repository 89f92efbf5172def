package zalvotra.dzxw.vip.user;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BaseActivity;
import app.ui.pager.TabPagerAdapter;

/**
 * 点评记录
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\bH\u0002J\b\u0010\n\u001a\u00020\u000bH\u0016J\b\u0010\f\u001a\u00020\bH\u0016J\b\u0010\r\u001a\u00020\bH\u0016J\b\u0010\u000e\u001a\u00020\bH\u0002R\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082.\u00a2\u0006\u0004\n\u0002\u0010\u0006\u00a8\u0006\u0010", d2 = {"Lyanxizao/dzxw/vip/user/AnswerRecordActivity;", "Lyanxizao/dzxw/vip/base/BaseActivity;", "()V", "mTitles", "", "", "[Ljava/lang/String;", "addListener", "", "addTabToTabLayout", "contentViewLayoutId", "", "initData", "initView", "setupWithViewPager", "Companion", "app_release"}, k = 1, mv = {1, 1, 15})
public final class AnswerRecordActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    public String[] mTitles;
    public HashMap viewCache;

    public AnswerRecordActivity() {
        // default constructor arguments of BaseActivity
        super(0, 1, null);
    }

    private final void addTabToTabLayout() {
        String[] titles = this.mTitles;
        int length = titles.length;
        for (int i = 0; i < length; i++) {
            TabLayout layout = (TabLayout) findView(R.id.tl_answer_record);
            TabLayout.Tab tab = ((TabLayout) findView(R.id.tl_answer_record)).newTab();
            layout.addTab(tab.setText(this.mTitles[i]));
        }
    }

    private final void setupWithViewPager() {
        AnswerFragment[] fragments = new AnswerFragment[3];
        AnswerFragment.Companion companion = AnswerFragment.Companion;
        fragments[0] = companion.newInstance(companion.getTypeAll());
        fragments[1] = companion.newInstance(companion.getTypeAppraised());
        fragments[2] = companion.newInstance(companion.getTypeNotAppraised());
        List list = CollectionsKt.listOf(fragments);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        TabPagerAdapter adapter = new TabPagerAdapter(supportFragmentManager, this.mTitles, list);
        ViewPager pager = (ViewPager) findView(R.id.vp_answer_record);
        pager.setAdapter(adapter);
        ViewPager viewPager = (ViewPager) findView(R.id.vp_answer_record);
        viewPager.setOffscreenPageLimit(3);
        ((TabLayout) findView(R.id.tl_answer_record)).setupWithViewPager((ViewPager) findView(R.id.vp_answer_record));
    }

    @Override
    public void initView() {
        String[] titles = new String[3];
        titles[0] = getString(R.string.all);
        titles[1] = getString(R.string.appraise_done);
        titles[2] = getString(R.string.appraise_no);
        mTitles = titles;
        addTabToTabLayout();
        setupWithViewPager();
    }

    @Override
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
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

    @Override
    public void addListener() {}

    @Override
    public int contentViewLayoutId() {
        return R.layout.activity_answer_record;
    }

    @Override
    public void initData() {}

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            return new Intent(context, AnswerRecordActivity.class);
        }
    }
}
