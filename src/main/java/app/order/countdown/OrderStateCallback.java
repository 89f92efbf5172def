/*
 * Handles an order-state reply on the question-release screen. Only status "2" triggers work. The
 * first time that status is seen, the activity is marked with the fix-schedule flag and its
 * disposable is cancelled. The main screen is then opened with a live-order message carrying the
 * order id, the image url and the teacher id. Other statuses, null replies and errors are all
 * ignored.
 */
package app.order.countdown;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.navigation.Navigator;
import app.callback.BaseCallback;
import zalvotra.dzxw.vip.MainActivity;
import zalvotra.dzxw.vip.order.data.OrderStateBean;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

public final class OrderStateCallback extends BaseCallback<OrderStateBean> {

    public final StudentReleaseQuestionActivity activity;

    public final String orderId;

    public OrderStateCallback(StudentReleaseQuestionActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(@Nullable OrderStateBean dataBean) {
        if (dataBean != null) {
            String orderStatus = dataBean.getOrderStatus();
            if (orderStatus != null) {
                switch (orderStatus) {
                    case "2":
                        // The isFixSchedule flag makes this branch run once: a later "2" reply
                        // finds the flag set and falls through to break.
                        if (!StudentReleaseQuestionActivity.isFixSchedule(activity)) {
                            StudentReleaseQuestionActivity.setFixSchedule(activity, true);
                            StudentReleaseQuestionActivity.cancelDisposable(activity);

                            Navigator navigator = Navigator.instance;
                            StudentReleaseQuestionActivity target = activity;
                            String currentOrderId = orderId;
                            // A null image url or teacher id becomes an empty string, so the
                            // navigation call always gets non-null text.
                            String imageUrl = dataBean.getImageUrl();
                            if (imageUrl == null) imageUrl = "";
                            String teacherId = dataBean.getTeacherId();
                            if (teacherId == null) teacherId = "";
                            navigator.openMainWithMessage(
                                    target,
                                    MainActivity.OPERATE_LIVE_ORDER,
                                    "", currentOrderId,
                                    imageUrl, teacherId);
                            return;
                        }
                        break;
                }
            }
        }
    }


    @Override
    public void onError(@NotNull final Throwable throwable) {
    }

    @Override
    public void onErrorCode(@NotNull final Throwable throwable, int errorCode) {
    }
}
