package app.money.listener;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.user.money.AddCardActivity;
import zalvotra.dzxw.vip.user.money.CashOutActivity;

/**
 * After the card is added the screen closes; when it was opened from the cash-out screen, that
 * screen is opened again so it loads the new card.
 */
public final class AddCardCallback extends BaseCallback<EmptyDataBean> {

    public final AddCardActivity activity;

    public AddCardCallback(AddCardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean data) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, "添加成功", 0, 2, null);
        // The clear-top flag goes back to the cash-out screen already in the stack and closes what
        // is above it, instead of stacking a second copy.
        if (activity.isFromCashOut()) {
            Intent intent = CashOutActivity.Companion.createIntent(activity);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        // Closes after success on both routes; on failure the screen stays so the form can be sent
        // again.
        activity.finish();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
