/*
 * Forwards a click on the rule screen's next button to the activity's accessReadTeacherCertRule
 * step. The listener holds no state other than the activity.
 */
package app.certification;

import android.view.View;

import zalvotra.dzxw.vip.certification.ui.CertificationRuleActivity;

/**
 * 已阅读认证规则，下一步
 */
public final class NextClickListener implements android.view.View.OnClickListener {
    public NextClickListener(CertificationRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        CertificationRuleActivity.accessReadTeacherCertRule(activity);
    }

    public final CertificationRuleActivity activity;
}
