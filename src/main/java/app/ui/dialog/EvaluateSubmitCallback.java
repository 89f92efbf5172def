/*
 * Handles the reply to the rating submission sent by EvaluateDialog.submitEvaluation. On success
 * it shows a toast, cancels the dialog and then runs the optional callback. On failure it shows
 * the error through ErrorUtils and leaves the dialog open.
 */
package app.ui.dialog;

import android.app.AlertDialog;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import app.util3.ErrorUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import zalvotra.dzxw.vip.bean.EmptyDataBean;

public final class EvaluateSubmitCallback extends BaseCallback<EmptyDataBean> {
    public final EvaluateDialog owner;
    public final AlertDialog dialog;
    public final Function0 callback;

    @Override
    public void onSuccess(@Nullable EmptyDataBean result) {
        ContextKt.showToast$default(this.owner.getContext(), "", 0, 2, null);
        if (this.dialog != null) {
            this.dialog.cancel();
        }


        // The callback runs only on success, after the dialog has been cancelled.
        if (this.callback != null) {
            this.callback.invoke();
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        ErrorUtils.INSTANCE.showError(this.owner.getContext(), throwable);
    }

    public EvaluateSubmitCallback(EvaluateDialog owner, AlertDialog dialog, Function0 callback) {
        this.owner = owner;
        this.dialog = dialog;
        this.callback = callback;
    }
}
