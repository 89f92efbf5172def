/*
 * Handles the reply to marking the certification rules as read. Success hides loading, opens the
 * certification video screen and finishes the rule screen so back skips it. Failure hides loading
 * and toasts the error message, which leaves the user on the rule screen to try again.
 */
package app.certification;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import app.navigation.Navigator;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.certification.ui.CertificationRuleActivity;

/**
 * 已阅读考核标准：进入考核视频
 */
public final class CertRuleCallback extends BaseCallback<EmptyDataBean> {
    public CertRuleCallback(CertificationRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean it) {
        activity.dismissLoading();
        Navigator.instance.openCertificationVideo(activity);
        activity.finish();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }

    public final CertificationRuleActivity activity;
}
