/*
 * Marks the school-child row as chosen. It writes the identity code into the activity's field,
 * which the confirm button later submits, and deselects the college row so only one row shows as
 * picked.
 */
package app.login.listener;

import android.view.View;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.login.ui.SelectAccountIdentityActivity;

/**
 * 选择身份：中小学生（userType "2"）
 */
public final class ChildTypeClickListener implements View.OnClickListener {
    public final SelectAccountIdentityActivity activity;

    public ChildTypeClickListener(SelectAccountIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.userType = "2";
        activity.findCachedViewById(R.id.rl_school_child).setSelected(true);
        activity.findCachedViewById(R.id.rl_college_student).setSelected(false);
    }
}
