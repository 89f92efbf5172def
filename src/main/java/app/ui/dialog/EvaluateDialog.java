/*
 * Builds and shows an order-rating dialog with a star score that defaults to 5, selectable labels,
 * a free-text box, and cancel and confirm buttons. show wires this package's listener objects to
 * the views. It then fills the labels from the OrderCache copy, or, when that copy is missing or
 * empty, from a network fetch whose LabelsLoadCallback fills them later. labels is shared state:
 * EvaluateSubmitListener maps the selected positions through it to label numbers, and
 * submitEvaluation posts the rating with EvaluateSubmitCallback handling the reply.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.sanrenxing.core.widget.StarView;

import app.network.RequestBodiesKt;
import app.order.cache.OrderCache;
import e.m.b.a.Preferences;
import edu.jalvitro.app.network.managers.NetEngine;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.data.EvaluateLabelInfo;
import zalvotra.dzxw.vip.user.data.EvaluateLabelResult;

 public final class EvaluateDialog {
    /**
     * Label entries in the order they appear in labelsView. Selected positions index into this
     * list, so it must match the displayed labels. It stays null until labels arrive from the
     * cache or the network.
     */
    public List<EvaluateLabelInfo> labels;
@NotNull
public final Context context;
    @Nullable
    public final String orderId;


    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    /**
     * Default-argument bridge for show: when bit 0 of mask is set, callback counts as omitted and
     * becomes null. For example, mask 1 calls show(null).
     */
    public static  void show$default(EvaluateDialog owner, Function0 callback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            callback = null;
        }

        owner.show(callback);
    }

    public final void show(@Nullable Function0<? extends Object> callback) {

        View container;
        AlertDialog dialog;
        // Labeled block so each branch that sources the labels can break out to the window setup
        // below, which must run on every path.
        initLabels: {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            container = LayoutInflater.from(this.context).inflate(R.layout.dialog_evaluate, null);
            StarView starView = (StarView)container.findViewById(R.id.sv_score);
            LabelsView labelsView = (LabelsView)container.findViewById(R.id.lv_labels);
            TextView cancelTv = (TextView)container.findViewById(R.id.tv_cancel);
            TextView confirmTv = (TextView)container.findViewById(R.id.tv_confirm);
            EditText inputEt = (EditText)container.findViewById(R.id.et_input);
            // The dialog is created before the listeners so that each of them can hold a reference
            // to it.
            dialog = builder.create();
            Intrinsics.checkExpressionValueIsNotNull(inputEt, "inputEt");
            inputEt.setOnFocusChangeListener(new DialogFocusListener(dialog));
            cancelTv.setOnClickListener(new DialogCancelListener(dialog));
            // The confirm listener is given the views themselves and reads the star mark, the
            // selections and the text only when clicked.
            confirmTv.setOnClickListener(new EvaluateSubmitListener(this, dialog, starView, labelsView, inputEt, callback));
            starView.setMark(5.0F);
            // show runs before the content is set. The later setContentView on the window then
            // puts the inflated layout in place of the dialog's own.
            dialog.show();
            // use the cached labels if there are any, otherwise load them
            EvaluateLabelResult cached = (EvaluateLabelResult) Preferences.getParcelable$default(OrderCache.EvaLabelList.INSTANCE, EvaluateLabelResult.class, null, 2, null);
            // A null cache entry, or a cached result whose list is null or empty, falls through to
            // loadLabels, so the labels are fetched whenever the cache has nothing to show.
            if (cached != null) {
                Collection cachedList = cached.getList();
                boolean isEmpty = cachedList == null || cachedList.isEmpty();

                if (!isEmpty) {
                    this.labels = cached.getList();
                    if (labelsView != null) {
                        List<EvaluateLabelInfo> labelList = cached.getList();
                        // collectionSizeOrDefault presizes the tag list to the label count when it
                        // is a Collection, otherwise to 10.
                        ArrayList<String> tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labelList, 10));
                        for (EvaluateLabelInfo info : labelList) {
                            String tag = info.getTag();
                            // Null tags become empty strings so there is still one tag per label
                            // and the positions stay aligned.
                            if (tag == null) {
                                tag = "";
                            }
                            tags.add(tag);
                        }
                        labelsView.setLabels(tags);
                    }

                    if (labelsView != null) {
                        // Preselects the first label, so a submit without any change sends that
                        // label's number.
                        labelsView.setSelects(new int[]{0});
                    }
                    break initLabels;
                }

                 this.loadLabels(labelsView);
                break initLabels;
            }

             this.loadLabels(labelsView);
        }

        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        Window window;
        if ((window = dialog.getWindow()) != null) {
            // Both window steps are skipped when getWindow returns null.
            window.setContentView(container);
        }

        if ((window = dialog.getWindow()) != null) {
            // An empty BitmapDrawable gives the window a transparent background, so only the
            // layout's own drawing shows.
            window.setBackgroundDrawable(new BitmapDrawable());
        }

    }

    public static void submitEvaluation$default(EvaluateDialog owner, AlertDialog dialog, String orderId, String starMark, List selects, String content, Function0 callback, int mask, Object marker) {
        // Default-argument bridge for submitEvaluation: bit 0x20 marks the sixth argument,
        // callback, as omitted and replaces it with null. For example, mask 0x20 submits with no
        // callback.
        owner.submitEvaluation(dialog, orderId, starMark, selects, content, (mask & 0x20) != 0 ? null : callback);
    }

    public final void submitEvaluation(AlertDialog dialog, String orderId, String starMark, List<String> selects, String content, Function0<? extends Object> callback) {
        // A null orderId, starMark or content is sent as an empty string. selects is put in as
        // given and may be null.
        Map<String, Object> params = new ArrayMap<>();
        params.put("orderId", orderId != null ? orderId : "");
        params .put("evaluateGrade", starMark != null ? starMark : "");
        params .put("evaluateLabelIds", selects);
        params .put("evaluateContent", content != null ? content : "");
        // The request is queued asynchronously. The dialog stays open until EvaluateSubmitCallback
        // cancels it on success.
        NetEngine.Companion.getInstance().
                getUserApi().addEvaluate(RequestBodiesKt.toJsonBody(params)).
                enqueue(new EvaluateSubmitCallback(this, dialog, callback));
    }

    /**
     * Fetches the label list with an empty JSON body. LabelsLoadCallback caches the reply and
     * fills labels and labelsView from it.
     */
    private final void loadLabels(LabelsView labelsView) {
        ArrayMap<String, String> params = new ArrayMap<>();
        NetEngine.Companion.getInstance().
                getUserApi().fetchEvaluateTags(RequestBodiesKt.toJsonBody(params)).
                enqueue(new LabelsLoadCallback(this, labelsView));
    }

    /**
     * orderId may be null, in which case it is later sent as an empty string.
     */
    public EvaluateDialog(@NotNull Context context, @Nullable String orderId) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.orderId = orderId;
    }
}
