/*
 * Starts QQ binding from the settings screen. It reads the cached user info and treats a missing
 * bean, missing inner user info or empty QQ nickname as unbound. Only then does it show a toast
 * and call tryAuthUser(3); an account that has a QQ nickname ignores the click.
 */
package app.ui.user;

import android.view.View;
import android.widget.Toast;

import app.main.core.user.session.UserStore;
import zalvotra.dzxw.vip.bean.user.UserInfoBean;
import zalvotra.dzxw.vip.user.SettingActivity;

public final class QqBindClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View it) {
        UserInfoBean bean = UserStore.UserSession.INSTANCE.getUserInfo();
        UserInfoBean.UserInfo userInfo;
        CharSequence qqNickName;
        if (bean != null && (userInfo = bean.getUserInfo()) != null) {
            qqNickName = userInfo.getQqNickName();
        } else {
            qqNickName = null;
        }

        // Only bind when no QQ account is linked yet
        if (qqNickName == null || qqNickName.length() == 0) {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
            activity.tryAuthUser(3);
        }
    }

    public QqBindClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
