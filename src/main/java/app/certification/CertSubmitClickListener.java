/*
 * On tap, validates the activity's current CertInfo and submits it only when the check returns
 * true. Both calls receive the same object, fetched through accessGetCertInfo, so the data that
 * was checked is the data that is sent.
 */
package app.certification;

import android.view.View;

import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

public final class CertSubmitClickListener implements android.view.View.OnClickListener {
    public CertSubmitClickListener(CertificationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (CertificationInfoActivity.accessCheckCertInfo(activity, CertificationInfoActivity.accessGetCertInfo(activity)))
            CertificationInfoActivity.accessSubmitCertInfo(activity, CertificationInfoActivity.accessGetCertInfo(activity));

    }
    public final CertificationInfoActivity activity;
}
