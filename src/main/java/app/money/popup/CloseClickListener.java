package app.money.popup;

import android.view.View;

import core.ui.PopupWindowCloseListener;

/**
 * Closes the card popup without calling the selection listener.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final PopupWindowCloseListener closeListener;

    public CloseClickListener(PopupWindowCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public final void onClick(View v) {
        closeListener.close();
    }
}
