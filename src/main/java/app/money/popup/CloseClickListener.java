/*
 * Click handler for the card popup's close button. It calls close on the Dismissable it was built
 * with and does nothing else.
 */
package app.money.popup;

import android.view.View;

import app.picker.dialog.Dismissable;

public final class CloseClickListener implements View.OnClickListener {

    public final Dismissable closeListener;

    public CloseClickListener(Dismissable closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public final void onClick(View v) {
        closeListener.close();
    }
}
