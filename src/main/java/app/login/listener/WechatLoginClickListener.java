package app.login.listener;

import android.view.View;

import zalvotra.dzxw.vip.login.ui.LoginActivity;

/**
 * 登录方式3按钮的点击事件
 */
public final class WechatLoginClickListener implements View.OnClickListener {
    /**
     * Same flow as QqLoginClickListener, but it passes 3 to select the third login method.
     */
    public final LoginActivity activity;

    /**
     * Keeps the activity for the listener's lifetime; nothing else is stored.
     */
    public WechatLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The 3 picks the method once permission handling is done.
        activity.tryAuthUser(3);
    }
}
