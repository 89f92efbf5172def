/*
 * Mirror of the school-child handler: it writes its own code into the activity's userType field
 * and flips both rows' selected states so only the college row is marked.
 */
package app.login.listener;

import android.view.View;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.login.ui.SelectAccountIdentityActivity;

/**
 * 选择身份：大学生（userType "1"）
 */
public final class StudentTypeClickListener implements View.OnClickListener {
    public final SelectAccountIdentityActivity activity;

    public StudentTypeClickListener(SelectAccountIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.userType = "1";
        activity.findCachedViewById(R.id.rl_college_student).setSelected(true);
        activity.findCachedViewById(R.id.rl_school_child).setSelected(false);
    }
}
