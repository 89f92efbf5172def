/*
 * Opens a fixed help page in the app's web view when the help control is tapped. The certification
 * activity serves as the context, and the tapped view itself is not used.
 */
package app.certification;

import android.view.View;

import app.web.WebViewLauncher;

import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

public final class CertHelpClickListener implements android.view.View.OnClickListener {
    public CertHelpClickListener(CertificationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        WebViewLauncher.openWebView$default(activity, "https://help.example/app/index.html#/helpdetails?id=1", null, 2, null);
    }

    public final CertificationInfoActivity activity;
}
