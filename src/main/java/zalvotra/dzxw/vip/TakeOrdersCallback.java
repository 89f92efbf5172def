/*
 * Callback for the request that turns a teacher's order-taking on or off; open records which way
 * was asked. Both outcomes close the loading dialog first. Success then passes open to
 * updateTeacherCertSuccess, and failure toasts the error message.
 */
package zalvotra.dzxw.vip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.bean.EmptyDataBean;

public final class TakeOrdersCallback extends BaseCallback<EmptyDataBean> {
    public final MainActivity activity;
    public final boolean open;

    public TakeOrdersCallback(MainActivity activity, boolean open) {
        this.activity = activity;
        this.open = open;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean t) {
        this.activity.dismissLoading();
        this.activity.updateTeacherCertSuccess(this.open);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        this.activity.dismissLoading();
        // String.valueOf turns a null message into the text "null" instead of failing.
        ContextKt.showToast$default(this.activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
