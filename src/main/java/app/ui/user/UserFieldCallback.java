/*
 * Confirms the update of one contact field on the settings screen. On success it dismisses loading
 * and shows a toast. For field "2" it stores the value as the WeChat id in UserStore and shows it
 * in tv_user_wechat, and for "3" it does the same for QQ. Other field codes change nothing more,
 * and failures show and log the error.
 */
package app.ui.user;

import zalvotra.dzxw.vip.R;

import com.blankj.utilcode.util.LogUtils;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.main.core.user.session.UserStore;
import app.util3.ErrorUtils;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.user.SettingActivity;

public final class UserFieldCallback extends BaseCallback<EmptyDataBean> {
    public final SettingActivity activity;
    public final String field;
    public final String value;

    public UserFieldCallback(SettingActivity activity, String field, String value) {
        this.activity = activity;
        this.field = field;
        this.value = value;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean t) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, "", 0, 2, null);
        String type = field;
        // The hash picks a case and equals confirms it: "2".hashCode() is 50 and "3".hashCode() is
        // 51, and any other string with the same hash fails equals.
        switch (type.hashCode()) {
        case 50:
            if (type.equals("2")) {
                UserStore.UserSession.INSTANCE.setWechat(value);
                TextView wechatView = (TextView) activity.findView(R.id.tv_user_wechat);
                wechatView.setText(value);
            }
            break;
        // Case 51 is the last case, so it needs no break.
        case 51:
            if (type.equals("3")) {
                UserStore.UserSession.INSTANCE.setQq(value);
                TextView qqView = (TextView) activity.findView(R.id.tv_user_qq);
                qqView.setText(value);
            }
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        ErrorUtils.INSTANCE.showError(activity, throwable);
        LogUtils.e(new Object[]{"" + throwable});
    }
}
