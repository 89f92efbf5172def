/*
 * Result callback for the answer-record list in AnswerFragment. Both outcomes stop the
 * swipe-refresh spinner. The fragment's isRefresh flag, set by the refresh and load-more listeners
 * before loadData, decides whether a page replaces the adapter's data or extends it. The reply's
 * orderbyvalue is saved in the fragment as the cursor for the next page.
 */
package app.ui.user;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import app.util3.ErrorUtils;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.AnswerFragment;
import zalvotra.dzxw.vip.user.data.AnswerRecordInfoList;

/**
 * Handles a page of answer records with the same refresh and append rules as the order list.
 */
public final class AnswerRecordCallback extends BaseCallback<AnswerRecordInfoList> {
    public final AnswerFragment fragment;

    public AnswerRecordCallback(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * findView may return null, so the spinner is only stopped when the view is found.
     */
    private final void stopRefreshing() {
        SwipeRefreshLayout srl = (SwipeRefreshLayout) this.fragment.findView(R.id.srl_answer_record);
        if (srl != null) {
            srl.setRefreshing(false);
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        this.stopRefreshing();
        // Load-more is marked complete even on failure, so the adapter ends its loading state and
        // can request again.
        BaseQuickAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
        Context context = this.fragment.getContext();
        if (context != null) {
            ErrorUtils.INSTANCE.showError(context, throwable);
        }
    }

    @Override
    public void onSuccess(@Nullable AnswerRecordInfoList data) {
        this.stopRefreshing();
        Context context = this.fragment.getContext();
        BaseQuickAdapter adapter = this.fragment.adapter;
        // Null data or a missing adapter shows the data-error toast and leaves the cursor
        // unchanged.
        if (data == null || adapter == null) {
            ContextKt.showToast$default(context, ContextKt.loadString(context, R.string.data_error), 0, 2, null);
            return;
        }
        Integer orderbyvalue = data.getOrderbyvalue();
        // A missing cursor becomes 0, the same value a refresh starts from.
        this.fragment.orderByValue = orderbyvalue != null ? orderbyvalue.intValue() : 0;
        Collection items = data.getList();
        // On a refresh with no items, the old list is kept and only a toast is shown; a refresh
        // with items replaces the list. On load-more with no items, a toast is shown and
        // loadMoreEnd stops further loads; otherwise the page is appended and load-more is
        // completed.
        if (this.fragment.isRefresh) {
            if (items == null || items.isEmpty()) {
                ContextKt.showToast$default(context, "暂无答疑记录", 0, 2, null);
            } else {
                adapter.setNewData(data.getList());
            }
        } else if (items == null || items.isEmpty()) {
            ContextKt.showToast$default(context, "没有更多数据了", 0, 2, null);
            adapter.loadMoreEnd();
        } else {
            adapter.addData(items);
            adapter.loadMoreComplete();
        }
    }
}
