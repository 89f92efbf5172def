/*
 * Handles each page of the money-detail list for MyMoneyDetailActivity. The activity's isRefresh
 * flag is set by RefreshListener or RetryListener before initData runs. It chooses whether a page
 * replaces the adapter's items or is appended to them. The reply's orderbyvalue is stored on the
 * activity, and RefreshListener clears it to empty. Every success and failure ends by dismissing
 * the loading indicator and stopping the swipe-refresh spinner.
 */
package app.money.listener;

import com.blankj.utilcode.util.LogUtils;

import android.support.v4.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;

import app.callback.BaseCallback;
import app.util3.ErrorUtils;
import app.dialog.ContextKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.data.MyMoneyDetailInfoList;
import zalvotra.dzxw.vip.user.money.MyMoneyDetailActivity;

public final class MoneyDetailCallback extends BaseCallback<MyMoneyDetailInfoList> {

    public final MyMoneyDetailActivity activity;

    public MoneyDetailCallback(MyMoneyDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable MyMoneyDetailInfoList data) {
        if (data != null) {
            String orderbyvalue = data.getOrderbyvalue();
            // A null orderbyvalue is stored as an empty string, so this callback never sets the
            // field to null.
            activity.orderByValue = orderbyvalue == null ? "" : orderbyvalue;
            // stays false when there was no adapter to take the data
            boolean handled;
            if (activity.isRefresh) {
                Collection<?> listItems = data.getList();
                // On refresh, an empty or null list only shows the no-records toast. The adapter's
                // old items are left in place, and the data-error toast is not shown.
                if (listItems == null || listItems.isEmpty()) {
                    ContextKt.showToast$default(activity, "无资金明细记录", 0, 2, null);
                    handled = true;
                } else {
                    BaseQuickAdapter adapter = activity.myMoneyDetailAdapter;
                    if (adapter != null) {
                        // On refresh the page is handed to the adapter through setNewData without the
                        // load-more completion call.
                        adapter.setNewData(data.getList());
                        handled = true;
                    } else {
                        handled = false;
                    }
                }
            } else {
                Collection<?> listItems = data.getList();
                if (listItems == null || listItems.isEmpty()) {
                    // An empty page on load-more means the end was reached, so loadMoreEnd is called on
                    // the adapter.
                    ContextKt.showToast$default(activity, "没有更多数据了", 0, 2, null);
                    BaseQuickAdapter adapter = activity.myMoneyDetailAdapter;
                    if (adapter != null) {
                        adapter.loadMoreEnd();
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else {
                    BaseQuickAdapter adapter = activity.myMoneyDetailAdapter;
                    if (adapter != null) {
                        // With a null adapter addData is skipped. The field is read again below,
                        // and handled ends false.
                        adapter.addData(data.getList());
                    }
                    BaseQuickAdapter adapter2 = activity.myMoneyDetailAdapter;
                    if (adapter2 != null) {
                        // After a non-empty load-more page, loadMoreComplete is called so further pages can
                        // load.
                        adapter2.loadMoreComplete();
                        handled = true;
                    } else {
                        handled = false;
                    }
                }
            }
            // Only a missing adapter leaves handled false. So a data-error toast here means the
            // page arrived while myMoneyDetailAdapter was null.
            if (!handled) {
                ContextKt.showToast$default(activity, ContextKt.loadString(activity, R.string.data_error), 0, 2, null);
            }
        } else {
            // A null reply body shows the same data-error toast as a missing adapter.
            ContextKt.showToast$default(activity, ContextKt.loadString(activity, R.string.data_error), 0, 2, null);
        }
        // These steps follow every success branch, including both toast paths, so the spinner is
        // stopped whatever the page held.
        activity.dismissLoading();
        SwipeRefreshLayout srl = (SwipeRefreshLayout) activity.findCachedViewById(R.id.srl_money_detail);
        if (srl != null) {
            srl.setRefreshing(false);
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        // Failure clears the same loading state as success before showing the error through
        // ErrorUtils and logging the throwable.
        activity.dismissLoading();
        SwipeRefreshLayout srl = (SwipeRefreshLayout) activity.findCachedViewById(R.id.srl_money_detail);
        if (srl != null) {
            srl.setRefreshing(false);
        }
        BaseQuickAdapter adapter = activity.myMoneyDetailAdapter;
        if (adapter != null) {
            // loadMoreComplete is also called on failure so a load-more can be tried again.
            adapter.loadMoreComplete();
        }
        ErrorUtils.INSTANCE.showError(activity, throwable);
        LogUtils.e(new Object[]{"异常：" + throwable});
    }

}
