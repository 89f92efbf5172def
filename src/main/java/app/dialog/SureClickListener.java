/*
 * Click handler for a dialog's confirm button, built by DialogKt.buildDialog; it closes its dialog
 * and then runs the TitledAction's callback.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

public final class SureClickListener implements View.OnClickListener {
    public final TitledAction action;

    public final TextView button;

    public final AlertDialog dialog;

    public SureClickListener(TitledAction titledAction, TextView textView, AlertDialog alertDialog) {
        this.action = titledAction;
        this.button = textView;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Same order as the cancel handler: dismiss first, then invoke, so the action runs after
        // the dialog has been closed.
        this.dialog.dismiss();
        this.action.getAction().invoke();
    }
}
