/*
 * Click listener that dismisses the Dialog it holds, whichever view was clicked.
 */
package app.picker.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements android.view.View.OnClickListener {
    public final Dialog host;

    public DialogDismissListener(Dialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.dismiss();
    }
}
