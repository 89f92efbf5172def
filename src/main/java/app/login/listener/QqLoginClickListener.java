/*
 * Forwards a click to the activity's tryAuthUser with 2, starting the login method that the class
 * comment numbers as 2; the clicked view is ignored.
 */
package app.login.listener;

import android.view.View;

import zalvotra.dzxw.vip.login.ui.LoginActivity;

/**
 * 登录方式2按钮的点击事件
 */
public final class QqLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public QqLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.tryAuthUser(2);
    }
}
