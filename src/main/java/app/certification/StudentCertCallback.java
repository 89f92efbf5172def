package app.certification;

import android.widget.Button;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.data.login.LoginCache;
import app.dialog.ContextKt;
import app.navigation.Navigator;
import app.res.ViewIds;

import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.certification.ui.StudentCertActivity;

public final class StudentCertCallback extends BaseCallback<EmptyDataBean> {
    public StudentCertCallback(StudentCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean it) {
        // Two loading indicators are dismissed, the shared one and the activity's, before the
        // button is enabled again.
        LoginCache.Holder.INSTANCE.dismissLoading();
        Button commitButton = (Button)activity.findView(ViewIds.btn_commit);
        commitButton.setEnabled(true);
        activity.dismissLoading();
        // The trailing 62 and nulls are the call's defaulted-argument mask and filler; only the
        // activity and 0 are passed explicitly.
        Navigator.openMainWithMessage(Navigator.instance, activity, 0, null, null, null, null, 62, null);
        // The certification screen is closed only after the main screen has been opened.
        activity.finish();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        // The commit button is enabled again on failure so the user can retry.
        Button commitButton = (Button)activity.findView(ViewIds.btn_commit);
        commitButton.setEnabled(true);
        activity.dismissLoading();
        ContextKt.showToast(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }

    public final StudentCertActivity activity;
}
