/*
 * Handles the school search reply. It hides loading, then fills the list with the returned
 * schools. When the reply or its list is null, it resets the list through the default update
 * instead. Errors hide loading and toast the message.
 */
package app.certification;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.certification.data.SchoolInfo;
import zalvotra.dzxw.vip.certification.data.SchoolResult;
import zalvotra.dzxw.vip.certification.ui.SearchSchoolActivity;

/**
 * 学校搜索结果：刷新列表，没有结果时显示空视图
 */
public final class SchoolSearchCallback extends BaseCallback<SchoolResult> {
    public SchoolSearchCallback(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable SchoolResult it) {
        activity.dismissLoading();
        List<SchoolInfo> schoolList = it != null ? it.getList() : null;
        if (schoolList != null) {
            SearchSchoolActivity.accessUpdateSchoolList(activity, schoolList);
        } else {
            // This is the same call with (null, 1, null) that SearchTextWatcher makes for an empty
            // field, so a missing list and a cleared search end in the same state.
            SearchSchoolActivity.accessUpdateSchoolListDefault(activity, null, 1, null);
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }

    public final SearchSchoolActivity activity;
}
