/*
 * Handles the network reply for the evaluation labels requested by EvaluateDialog.loadLabels. A
 * non-null result is first stored in OrderCache for later dialogs. If its list is present, that
 * list becomes the owner's labels and its tags fill the labels view, with the first one selected.
 * Errors are shown through ErrorUtils and leave the view unchanged.
 */
package app.ui.dialog;

import com.donkingliang.labels.LabelsView;

import app.callback.BaseCallback;
import app.order.cache.OrderCache;
import app.util3.ErrorUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import zalvotra.dzxw.vip.user.data.EvaluateLabelInfo;
import zalvotra.dzxw.vip.user.data.EvaluateLabelResult;

public final class LabelsLoadCallback extends BaseCallback<EvaluateLabelResult> {
    public final EvaluateDialog owner;
    public final LabelsView labelsView;

    @Override
    public void onSuccess(@Nullable EvaluateLabelResult result) {
        if (result != null) {
            // The result is cached even when its list is null or empty. EvaluateDialog.show treats
            // such a cached entry as missing and fetches again.
            OrderCache.EvaLabelList.INSTANCE.putParcelable(result);
        }


        if (result != null) {
            List<EvaluateLabelInfo> list = result.getList();
            if (list != null) {
                // labels is set from the same list the tags are built from, so the view's
                // positions match the list that EvaluateSubmitListener indexes.
                this.owner.labels = list;
                if (this.labelsView != null) {

                    ArrayList<String> tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator<EvaluateLabelInfo> iterator = list.iterator();

                    while(iterator.hasNext()) {
                        String tag = iterator.next().getTag();
                        if (tag == null) {
                            // Null tags become empty strings so that every label keeps its slot.
                            tag = "";
                        }

                        tags.add(tag);
                    }

                    this.labelsView.setLabels(tags);
                }

                if (this.labelsView != null) {
                    // Preselects the first tag, just as the cached path in EvaluateDialog.show
                    // does.
                    this.labelsView.setSelects(new int[]{0});
                }
            }
        }

    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        ErrorUtils.INSTANCE.showError(this.owner.getContext(), throwable);
    }

    public LabelsLoadCallback(EvaluateDialog owner, LabelsView labelsView) {
        this.owner = owner;
        this.labelsView = labelsView;
    }
}
