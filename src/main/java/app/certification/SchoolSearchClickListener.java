/*
 * Starts the school search screen for a result under REQUEST_SCHOOL_SELECT. The chosen school
 * comes back through the activity's result handling, not through this listener, so that request
 * code must match on both sides.
 */
package app.certification;

import android.content.Intent;
import android.view.View;

import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;
import zalvotra.dzxw.vip.certification.ui.SearchSchoolActivity;

public final class SchoolSearchClickListener implements android.view.View.OnClickListener {
    public SchoolSearchClickListener(CertificationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.startActivityForResult(new Intent(activity, SearchSchoolActivity.class), CertificationInfoActivity.REQUEST_SCHOOL_SELECT);
    }
    public final CertificationInfoActivity activity;
}
