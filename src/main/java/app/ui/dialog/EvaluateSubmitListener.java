/*
 * Confirm-button handler for the rating dialog. On click it reads the current star mark, the
 * selected label positions and the typed text. It turns the positions into label numbers through
 * the owner's labels list, then passes everything to EvaluateDialog.submitEvaluation along with
 * the dialog and the callback. Only view references are stored, so the values sent are those
 * present at the moment of the click.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.donkingliang.labels.LabelsView;
import com.sanrenxing.core.widget.StarView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import zalvotra.dzxw.vip.user.data.EvaluateLabelInfo;

/**
 * 订单评价对话框评价提交监听
 */
public final class EvaluateSubmitListener implements View.OnClickListener {
    public final EvaluateDialog owner;
    public final AlertDialog dialog;
    public final StarView starView;
    public final LabelsView labelsView;
    public final EditText inputText;
    public final Function0 callback;

    @Override
    public final void onClick(View v) {
        EvaluateDialog owner = this.owner;
        AlertDialog dialog = this.dialog;
        String orderId = owner.getOrderId();
        // The float mark is sent in its string form, so the default mark of 5 is sent as "5.0".
        String starMark = String.valueOf(this.starView.getMark());
        LabelsView labelsView = this.labelsView;
        Iterable selectLabels;
        ArrayList<String> selects;
        // map the selected label positions to the label ids
        if (labelsView != null && (selectLabels = labelsView.getSelectLabels()) != null) {
            // Presized to the selection count when the selections form a Collection, otherwise to
            // 10.
            selects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectLabels, 10));
            for (Integer index : (Iterable<Integer>) selectLabels) {
                // Each selected position indexes owner.labels. For example, selections [0, 2] over
                // labels numbered A, B, C give [A, C]. labels must have an entry for every
                // position the view can report.
                List labels = this.owner.labels;
                String number;
                if (labels != null) {
                    EvaluateLabelInfo info = (EvaluateLabelInfo) labels.get(index);
                    if (info != null) {
                        number = info.getNumber();
                        // A missing list, entry or number each becomes an empty string, which
                        // keeps one element per selection.
                        if (number == null) {
                            number = "";
                        }
                    } else {
                        number = "";
                    }
                } else {
                    number = "";
                }
                selects.add(number);
            }
        } else {
            // With no labels view, or no selection list from it, selects is null and is passed on
            // unchanged.
            selects = null;
        }
        // The text is read from the EditText at click time and may be empty.
        owner.submitEvaluation(dialog, orderId, starMark, selects, this.inputText.getText().toString(), this.callback);
    }

    public EvaluateSubmitListener(EvaluateDialog owner, AlertDialog dialog, StarView starView, LabelsView labelsView, EditText inputText, Function0 callback) {
        this.owner = owner;
        this.dialog = dialog;
        this.starView = starView;
        this.labelsView = labelsView;
        this.inputText = inputText;
        this.callback = callback;
    }
}
