/*
 * Receives the reply to a student certification submission. On success it hides both loading
 * indicators, re-enables commit, and marks the cached login data with student certification state
 * "1". It then opens the main screen and finishes. On error it re-enables commit, hides the
 * activity's loading indicator and toasts the message.
 */
package app.certification;

import android.widget.Button;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.data.cache.LoginCache;
import e.m.b.e.LoadingHelper;
import app.dialog.ContextKt;
import app.navigation.Navigator;
import zalvotra.dzxw.vip.R;

import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.certification.ui.StudentCertActivity;

public final class StudentCertCallback extends BaseCallback<EmptyDataBean> {
    public StudentCertCallback(StudentCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean it) {
        // Two separate loading indicators are dismissed, the shared LoadingHelper one and the
        // activity's own, because success clears both while error clears only the activity's.
        LoadingHelper.Companion.dismiss();
        Button commitButton = (Button)activity.findView(R.id.btn_commit);
        commitButton.setEnabled(true);
        activity.dismissLoading();
        // The saved login data now says submitted, so the next start goes to the main screen
        LoginDataBean loginBean = LoginCache.AccountState.Session.getLoginData();
        // With no cached login data or user info, the state update is skipped but navigation to
        // the main screen still happens.
        if (loginBean != null && loginBean.getUserInfo() != null) {
            loginBean.getUserInfo().setStudentCertState("1");
            LoginCache.AccountState.Session.save(loginBean);
        }
        Navigator.instance.openMainWithMessage(activity, -1, "", "", "", "");
        // The form is finished after the main screen has been opened, so the form screen does not
        // remain behind the main screen.
        activity.finish();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Button commitButton = (Button)activity.findView(R.id.btn_commit);
        commitButton.setEnabled(true);
        activity.dismissLoading();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }

    public final StudentCertActivity activity;
}
