/*
 * Click handler whose only effect is closing the popup through the Dismissable it was given.
 */
package app.money.popup;

import android.view.View;

import app.picker.dialog.Dismissable;

public final class PickerCloseClickListener implements View.OnClickListener {
    public final Dismissable closeListener;

    public PickerCloseClickListener(Dismissable closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public final void onClick(View v) {
        closeListener.close();
    }
}
