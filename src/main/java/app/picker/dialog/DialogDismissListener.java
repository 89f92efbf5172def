package app.picker.dialog;

import android.view.View;

/**
 * Closes the host picker dialog on any click.
 */
public final class DialogDismissListener implements android.view.View.OnClickListener {
    public final PickerDialog host;

    public DialogDismissListener(PickerDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.dismiss();
    }
}
