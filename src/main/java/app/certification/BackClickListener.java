/*
 * Closes the school search screen when back is clicked. No result is set, so the caller receives
 * the cancelled result and no school name.
 */
package app.certification;

import android.view.View;

import zalvotra.dzxw.vip.certification.ui.SearchSchoolActivity;

/**
 * 返回：关闭搜索页，不带结果
 */
public final class BackClickListener implements android.view.View.OnClickListener {
    public BackClickListener(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public final SearchSchoolActivity activity;
}
