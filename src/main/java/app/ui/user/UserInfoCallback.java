/*
 * Refreshes the recharge screen after a user-info request. A non-null reply is saved in UserStore
 * before initView and initData run, so any UserStore read in them sees the new info. Errors
 * dismiss loading and show the message as a toast, and String.valueOf turns a null message into
 * the text "null".
 */
package app.ui.user;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.main.core.user.session.UserStore;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.bean.user.UserInfoBean;
import zalvotra.dzxw.vip.user.RechargeActivity;

public final class UserInfoCallback extends BaseCallback<UserInfoBean> {
    public final RechargeActivity activity;

    public UserInfoCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable UserInfoBean t) {
        if (t != null) {
            UserStore.UserSession.INSTANCE.setUserInfo(t);
            activity.initView();
            activity.initData();
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
