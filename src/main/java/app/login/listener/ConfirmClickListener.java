/*
 * Submits whatever identity code the two type rows last wrote into the activity's userType field.
 * The field is read at click time, not at construction.
 */
package app.login.listener;

import android.view.View;

import zalvotra.dzxw.vip.login.ui.SelectAccountIdentityActivity;

/**
 * 确认身份：提交所选的身份类型
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final SelectAccountIdentityActivity activity;

    public ConfirmClickListener(SelectAccountIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectAccountID(activity.userType);
    }
}
