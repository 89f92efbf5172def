/*
 * Network callback for the message list screen, used for both pull-to-refresh and load-more
 * requests. On success it stores the reply's ordering value back on the activity, then reads the
 * activity's refresh flag. A refresh replaces the adapter data, while a load-more either appends
 * the page or ends paging. Both the error path and every success branch dismiss the loading dialog
 * and stop the swipe spinner.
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
import zalvotra.dzxw.vip.user.MyMessageActivity;
import zalvotra.dzxw.vip.user.data.MyMessageInfoList;

public final class MyMessageCallback extends BaseCallback<MyMessageInfoList> {
    public final MyMessageActivity activity;

    public MyMessageCallback(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        this.activity.dismissLoading();
        SwipeRefreshLayout srlMessage = (SwipeRefreshLayout)this.activity.findView(R.id.srl_message);
        if (srlMessage != null)
            srlMessage.setRefreshing(false);
        // Completing the pending load-more here lets the adapter ask for the same page again
        // later.
        BaseQuickAdapter adapter = MyMessageActivity.getRecycleAdapter(this.activity);
        if (adapter != null)
            adapter.loadMoreComplete();
        ErrorUtils.INSTANCE.showError(this.activity, throwable);
        LogUtils.e(new Object[] { "异常：" + throwable });
    }

    @Override
    public void onSuccess(@Nullable MyMessageInfoList data) {
        // unit stays null only when a branch needs the adapter and finds it missing; that case
        // falls through to the generic data error toast below.
        MyMessageActivity target;
        Unit unit;
        if (data != null) {
            MyMessageActivity pageTarget = this.activity;
            Integer orderByValue = data.getOrderByValue();
            // A missing ordering value falls back to 0, which is also what the refresh listener
            // writes before reloading.
            MyMessageActivity.setOrderByValue(pageTarget, orderByValue != null ? orderByValue.intValue() : 0);
            boolean refreshing = MyMessageActivity.isRefresh(this.activity);
            if (refreshing) {
                Collection items = data.getList();
                // On a refresh, an empty or null list only shows a no-messages toast, and the rows
                // already in the adapter are left as they are.
                if (items == null || items.isEmpty()) {
                    target = this.activity;
                    ContextKt.showToast$default(target, "暂时没有消息！", 0, 2, null);
                    unit = Unit.INSTANCE;
                } else {
                    BaseQuickAdapter adapter = MyMessageActivity.getRecycleAdapter(this.activity);
                    if (adapter != null) {
                        adapter.setNewData(data.getList());
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                }
            } else {
                Collection items = data.getList();
                // On load-more, an empty page marks the end, and loadMoreEnd tells the adapter to
                // stop asking for more pages.
                if (items == null || items.isEmpty()) {
                    ContextKt.showToast$default(this.activity, "没有更多消息了", 0, 2, null);
                    BaseQuickAdapter adapter = MyMessageActivity.getRecycleAdapter(this.activity);
                    if (adapter != null) {
                        adapter.loadMoreEnd();
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                } else {
                    BaseQuickAdapter adapter = MyMessageActivity.getRecycleAdapter(this.activity);
                    if (adapter != null)
                        adapter.addData(data.getList());
                    // The adapter is fetched again rather than reused, so a null adapter skips
                    // both the append and the completion and leaves unit null.
                    adapter = MyMessageActivity.getRecycleAdapter(this.activity);
                    if (adapter != null) {
                        adapter.loadMoreComplete();
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                }
            }
            if (unit == null) {
                target = this.activity;
                ContextKt.showToast$default(target, ContextKt.loadString(target, R.string.data_error), 0, 2, null);
                unit = Unit.INSTANCE;
            }
        } else {
            target = this.activity;
            ContextKt.showToast$default(target, ContextKt.loadString(target, R.string.data_error), 0, 2, null);
            unit = Unit.INSTANCE;
        }
        // This cleanup runs after every success branch, including the data error ones.
        this.activity.dismissLoading();
        SwipeRefreshLayout srlMessage = (SwipeRefreshLayout)this.activity.findView(R.id.srl_message);
        if (srlMessage != null)
            srlMessage.setRefreshing(false);
    }
}
