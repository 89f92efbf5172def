package app.ui.dialog;

import com.sanrenxing.core.widget.LabelsView;

import app.callback.BaseCallback;
import app.order.cache.OrderCache;
import app.util3.ErrorUtils;
import i.b.qa;
import i.l.b.I;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k.c.a.d_2;
import k.c.a.e_2;
import zalvotra.dzxw.vip.user.data.EvaluateLabelInfo;
import zalvotra.dzxw.vip.user.data.EvaluateLabelResult;

public final class LabelsLoadCallback extends BaseCallback<EvaluateLabelResult> {
    public final EvaluateDialog owner;
    public final LabelsView labelsView;

    @Override
    public void onSuccess(@e_2 EvaluateLabelResult result) {
        if (result != null) {
            OrderCache.EvaLabelList.instance.save(result);
        }


        if (result != null) {
            List<EvaluateLabelInfo> list = result.getList();
            if (list != null) {
                EvaluateDialog.access$setLabels$p(this.owner, list);
                if (this.labelsView != null) {

                    ArrayList<String> tags = new ArrayList<>(qa.a(list, 10));
                    Iterator<EvaluateLabelInfo> iterator = list.iterator();

                    while(iterator.hasNext()) {
                        String tag = iterator.next().getTag();
                        if (tag == null) {
                            tag = "";
                        }

                        tags.add(tag);
                    }

                    this.labelsView.setLabels(tags);
                }

                if (this.labelsView != null) {
                    this.labelsView.setSelects(new int[]{0});
                }
            }
        }

    }

    @Override
    public void onError(@d_2 Throwable throwable) {
        I.f(throwable,"");
        ErrorUtils.INSTANCE.showError(this.owner.getContext(), throwable);
    }

    public LabelsLoadCallback(EvaluateDialog owner, LabelsView labelsView) {
        this.owner = owner;
        this.labelsView = labelsView;
    }
}
