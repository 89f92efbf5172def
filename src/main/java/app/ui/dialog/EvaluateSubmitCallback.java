package app.ui.dialog;

import android.app.AlertDialog;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import app.util3.ErrorUtils;
import i.l.b.I;

import k.c.a.d_2;
import k.c.a.e_2;
import zalvotra.dzxw.vip.bean.EmptyDataBean;

public final class EvaluateSubmitCallback extends BaseCallback<EmptyDataBean> {
    public final EvaluateDialog owner;
    public final AlertDialog dialog;
    public final i.l.a.a_2 callback;

    @Override
    public void onSuccess(@e_2 EmptyDataBean result) {
        ContextKt.showToast$default(this.owner.getContext(), "", 0, 2, null);
        if (this.dialog != null) {
            this.dialog.cancel();
        }


        if (this.callback != null) {
            this.callback.o();
        }
    }

    @Override
    public void onError(@d_2 Throwable throwable) {
        I.f(throwable,"");
        ErrorUtils.INSTANCE.showError(this.owner.getContext(), throwable);
    }

    public EvaluateSubmitCallback(EvaluateDialog owner, AlertDialog dialog, i.l.a.a_2 callback) {
        this.owner = owner;
        this.dialog = dialog;
        this.callback = callback;
    }
}
