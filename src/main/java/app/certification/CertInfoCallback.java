/*
 * Receives the loaded certification data. On success it hides the loading indicator and installs
 * the data as the activity's current CertInfo. If the reply is null, a new empty CertInfo is
 * installed instead. On error it hides the loading indicator and toasts the message.
 */
package app.certification;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;

import zalvotra.dzxw.vip.certification.data.CertInfo;
import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

public final class CertInfoCallback extends BaseCallback<CertInfo> {
    public CertInfoCallback(CertificationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable CertInfo it) {
        activity.dismissLoading();
        // Installing an empty CertInfo on a null reply gives the watchers, listeners and image
        // loaders an object to write into, since they all fetch it through accessGetCertInfo.
        CertificationInfoActivity.accessSetCertInfo(activity, it == null ? new CertInfo(null,null, null, null,null, null, null, null,null, null, null, null,null, null, 16383, null) : it);
        // The form is filled only from real data, so a null reply leaves the views as they are.
        if (it != null)
            CertificationInfoActivity.accessShowCertInfo(activity);

    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }

    public final CertificationInfoActivity activity;
}
