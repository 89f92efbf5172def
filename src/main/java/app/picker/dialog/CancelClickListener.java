/*
 * Click listener that only dismisses its AlertDialog; the picker dialog uses it for the cancel
 * button, and the clicked view is ignored.
 */
package app.picker.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class CancelClickListener implements android.view.View.OnClickListener {
    public final android.app.AlertDialog dialog;

    public CancelClickListener(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
