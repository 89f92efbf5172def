/*
 * Click handler for the first card row. It passes entry 0 of the holder's list to the selection
 * listener and then closes the popup, so the listener runs while the popup is still open.
 */
package app.money.popup;

import android.view.View;

import app.picker.dialog.Dismissable;

public final class FirstCardClickListener implements View.OnClickListener {

    public final CashOutCardSelectViewHolder holder;
    public final Dismissable closeListener;

    public FirstCardClickListener(CashOutCardSelectViewHolder holder, Dismissable closeListener) {
        this.holder = holder;
        this.closeListener = closeListener;
    }

    @Override
    public final void onClick(View v) {
        // Entry 0 always exists once getView has run, because getView already read it to fill the
        // first row.
        CashOutCardSelectViewHolder.getListener(holder).onCardSelected(CashOutCardSelectViewHolder.getBankInfo(holder).get(0));
        closeListener.close();
    }
}
