/*
 * Click handler for the second card row. It passes entry 1 of the holder's card list to the
 * selection listener and then closes the popup.
 */
package app.money.popup;

import android.view.View;

import app.picker.dialog.Dismissable;

public final class SecondCardClickListener implements View.OnClickListener {

    public final CashOutCardSelectViewHolder holder;
    public final Dismissable closeListener;

    public SecondCardClickListener(CashOutCardSelectViewHolder holder, Dismissable closeListener) {
        this.holder = holder;
        this.closeListener = closeListener;
    }

    @Override
    public final void onClick(View v) {
        // get(1) needs at least two cards. With one card the row is GONE, so this handler is never
        // reached.
        CashOutCardSelectViewHolder.getListener(holder).onCardSelected(CashOutCardSelectViewHolder.getBankInfo(holder).get(1));
        closeListener.close();
    }
}
