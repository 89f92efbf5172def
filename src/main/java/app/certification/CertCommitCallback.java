/*
 * Receives the reply to a certification submission. Both outcomes re-enable the commit button and
 * hide the activity's loading indicator. On success a two-button dialog appears: cancel runs
 * NoOpAction and changes nothing, while next runs FinishAction, which opens the rule screen and
 * closes this activity. On error the throwable's message is shown as a toast.
 */
package app.certification;

import android.widget.Button;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import app.dialog.DialogKt;
import app.dialog.TitledAction;
import zalvotra.dzxw.vip.R;

import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

public final class CertCommitCallback extends BaseCallback<EmptyDataBean> {
    public CertCommitCallback(CertificationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean it) {
        Button commitButton = (Button)this.activity.findView(R.id.btn_commit);
        // The button is switched back on before anything else, so a user who dismisses the dialog
        // with cancel can still press commit again.
        commitButton.setEnabled(true);
        this.activity.dismissLoading();
        DialogKt.showDialog$default(
                activity,
                ContextKt.loadString(this.activity, R.string.live_disconnect_tip_title),
                ContextKt.loadString(this.activity, R.string.cert_commit_success),
                new TitledAction(ContextKt.loadString(this.activity, R.string.cancel),
                        NoOpAction.INSTANCE),
                new TitledAction(ContextKt.loadString(this.activity, R.string.next),
                                new FinishAction(this)),
                null,
                null,
                false,
                false,
                false,
                null,
                1008,
                null

        );
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Button commitButton = (Button)this.activity.findView(R.id.btn_commit);
        commitButton.setEnabled(true);
        this.activity.dismissLoading();
        // String.valueOf turns a null message into the text "null" instead of throwing.
        ContextKt.showToast$default(this.activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }

    public final CertificationInfoActivity activity;
}
