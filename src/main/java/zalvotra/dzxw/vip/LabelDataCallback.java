/*
 * Request callback for the evaluation labels: a non-null result is written into the label entry of
 * OrderCache.
 */
package zalvotra.dzxw.vip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.order.cache.OrderCache;
import zalvotra.dzxw.vip.user.data.EvaluateLabelResult;

/**
 * Keeps the evaluation labels for the rating dialog.
 */
public final class LabelDataCallback extends BaseCallback<EvaluateLabelResult> {

    @Override
    public void onSuccess(@Nullable EvaluateLabelResult t) {
        if (t != null) {
            OrderCache.EvaLabelList.INSTANCE.putParcelable(t);
        }
    }

    /**
     * Errors are ignored, as is a null result, so the cache keeps whatever labels it held.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {
    }
}
