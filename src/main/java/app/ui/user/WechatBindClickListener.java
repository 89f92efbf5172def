/*
 * Starts WeChat binding from the settings screen. It reads the cached user info and treats a
 * missing bean, missing inner user info or empty WeChat nickname as unbound. Only then does it
 * show a toast and call tryAuthUser(2); an account that has a WeChat nickname ignores the click.
 */
package app.ui.user;

import android.view.View;
import android.widget.Toast;

import app.main.core.user.session.UserStore;
import zalvotra.dzxw.vip.bean.user.UserInfoBean;
import zalvotra.dzxw.vip.user.SettingActivity;

public final class WechatBindClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View it) {
        UserInfoBean bean = UserStore.UserSession.INSTANCE.getUserInfo();
        UserInfoBean.UserInfo userInfo;
        CharSequence wxNickName;
        if (bean != null && (userInfo = bean.getUserInfo()) != null) {
            wxNickName = userInfo.getWxNickName();
        } else {
            wxNickName = null;
        }

        // Only bind when no WeChat account is linked yet
        if (wxNickName == null || wxNickName.length() == 0) {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
            activity.tryAuthUser(2);
        }
    }

    public WechatBindClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
