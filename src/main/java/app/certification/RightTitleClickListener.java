/*
 * Closes the school search screen from the title bar's right action without setting a result,
 * which gives the same outcome as BackClickListener.
 */
package app.certification;

import android.view.View;

import zalvotra.dzxw.vip.certification.ui.SearchSchoolActivity;

/**
 * 标题栏右侧“取消”：关闭搜索页，不带结果
 */
public final class RightTitleClickListener implements android.view.View.OnClickListener {
    public RightTitleClickListener(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public final SearchSchoolActivity activity;
}
