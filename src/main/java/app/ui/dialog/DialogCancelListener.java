/*
 * Click listener that cancels the dialog it was built with; a null dialog makes the click do
 * nothing. Cancel also fires the dialog's cancel listener, unlike dismiss.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        if (this.dialog != null) {
            this.dialog.cancel();
        }

    }

    public DialogCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
