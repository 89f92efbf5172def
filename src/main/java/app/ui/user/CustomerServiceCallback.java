/*
 * Result callback for sending a customer-service message. Either outcome first dismisses the
 * activity's loading indicator; success shows a confirmation toast, and failure shows the error
 * message as a toast.
 */
package app.ui.user;

import android.widget.EditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.user.CustomerServiceActivity;

/**
 * After the message is sent the field is cleared.
 */
public final class CustomerServiceCallback extends BaseCallback<EmptyDataBean> {
    public final CustomerServiceActivity activity;

    public CustomerServiceCallback(CustomerServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean t) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, "提交成功，客服会尽快联系您", 0, 2, null);
        ((EditText) activity.findView(R.id.et_input)).setText("");
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        // A throwable without a message is shown as the text "null" via String.valueOf.
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
