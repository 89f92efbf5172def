/*
 * Network callback for the order list screen, shared by pull-to-refresh and load-more. It copies
 * the reply's ordering value onto the activity, then uses the activity's refresh flag to choose
 * between replacing the list and appending a page. Errors and successes both dismiss the loading
 * dialog and stop the swipe spinner. For a non-null reply the spinner is stopped both before and
 * after the list update.
 */
package app.ui.user;

import com.blankj.utilcode.util.LogUtils;

import android.support.v4.widget.SwipeRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;

import app.callback.BaseCallback;
import app.util3.ErrorUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.ContextKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.MyOrderActivity;
import zalvotra.dzxw.vip.user.data.MyOrderInfoList;

public final class MyOrderCallback extends BaseCallback<MyOrderInfoList> {
    public final MyOrderActivity activity;

    public MyOrderCallback(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        this.activity.dismissLoading();
        SwipeRefreshLayout srlOrder = (SwipeRefreshLayout)this.activity.findView(R.id.srl_order);
        if (srlOrder != null)
            srlOrder.setRefreshing(false);
        // Completing the load-more on error lets the adapter trigger the same page again on a
        // later scroll.
        BaseQuickAdapter adapter = MyOrderActivity.getMyOrderAdapter(this.activity);
        if (adapter != null)
            adapter.loadMoreComplete();
        ErrorUtils.INSTANCE.showError(this.activity, throwable);
        LogUtils.e(new Object[] { "异常：" + throwable });
    }

    @Override
    public void onSuccess(@Nullable MyOrderInfoList data) {
        MyOrderActivity target;
        // unit is left null only when a branch must touch the adapter and finds it missing, which
        // then leads to the data error toast.
        Unit unit;
        if (data != null) {
            // The spinner is stopped as soon as a non-null reply arrives and again at the end,
            // which also covers a null reply.
            SwipeRefreshLayout srlOrder = (SwipeRefreshLayout)this.activity.findView(R.id.srl_order);
            if (srlOrder != null)
                srlOrder.setRefreshing(false);
            MyOrderActivity pageTarget = this.activity;
            Integer orderbyvalue = data.getOrderbyvalue();
            // A null ordering value is stored as 0, the same fallback that the message callback
            // uses.
            MyOrderActivity.setOrderByValue(pageTarget, orderbyvalue != null ? orderbyvalue.intValue() : 0);
            boolean refreshing = MyOrderActivity.isRefresh(this.activity);
            if (refreshing) {
                Collection items = data.getList();
                // An empty first page clears the rows and shows a prompt to start taking orders.
                if (items == null || items.isEmpty()) {
                    ContextKt.showToast$default(this.activity, "没有接单数据，开始接单吧！", 0, 2, null);
                    // unit is set here whether or not the adapter exists, so an empty first page
                    // never reaches the data error toast.
                    BaseQuickAdapter adapter = MyOrderActivity.getMyOrderAdapter(this.activity);
                    if (adapter != null)
                        adapter.setNewData(data.getList());
                    unit = Unit.INSTANCE;
                } else {
                    BaseQuickAdapter adapter = MyOrderActivity.getMyOrderAdapter(this.activity);
                    if (adapter != null) {
                        adapter.setNewData(data.getList());
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                }
            } else {
                Collection items = data.getList();
                // On load-more, an empty page ends paging through loadMoreEnd; the toast text is
                // the same one the message list shows.
                if (items == null || items.isEmpty()) {
                    ContextKt.showToast$default(this.activity, "没有更多消息了", 0, 2, null);
                    BaseQuickAdapter adapter = MyOrderActivity.getMyOrderAdapter(this.activity);
                    if (adapter != null) {
                        adapter.loadMoreEnd();
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                } else {
                    BaseQuickAdapter adapter = MyOrderActivity.getMyOrderAdapter(this.activity);
                    if (adapter != null)
                        adapter.addData(data.getList());
                    // Because the adapter is read a second time, a null adapter skips both the
                    // append and the completion and leaves unit null.
                    adapter = MyOrderActivity.getMyOrderAdapter(this.activity);
                    if (adapter != null) {
                        adapter.loadMoreComplete();
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                }
            }
            // For example, a load-more page of two rows with no adapter set reaches this toast
            // instead of adding rows.
            if (unit == null) {
                target = this.activity;
                ContextKt.showToast$default(target, ContextKt.loadString(target, R.string.data_error), 0, 2, null);
                unit = Unit.INSTANCE;
            }
        } else {
            // A null reply body is reported as a data error without touching the adapter or the
            // paging value.
            target = this.activity;
            ContextKt.showToast$default(target, ContextKt.loadString(target, R.string.data_error), 0, 2, null);
            unit = Unit.INSTANCE;
        }
        this.activity.dismissLoading();
        SwipeRefreshLayout srlOrder = (SwipeRefreshLayout)this.activity.findView(R.id.srl_order);
        if (srlOrder != null)
            srlOrder.setRefreshing(false);
    }
}
