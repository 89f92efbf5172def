/*
 * Drives card choice on the withdrawal screen. A tap on the card row does one of two things: it
 * starts AddCardActivity while the activity's card list is empty, or it shows a bottom popup that
 * lists the cards, with this object registered as the selection listener. A pick in the popup
 * comes back through onCardSelected to the static selectCard, which stores the card id in the
 * activity and shows the card's name.
 */
package app.money.listener;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import app.money.popup.CashOutCardSelectViewHolder;
import core.picker.dialog.CommonPopupWindow;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.data.IcCardInfo;
import zalvotra.dzxw.vip.user.money.AddCardActivity;
import zalvotra.dzxw.vip.user.money.CashOutActivity;

/**
 * Opens the card popup; without any card it opens the add-card screen, which comes back here.
 */
public final class CardSelectClickListener implements View.OnClickListener, CashOutCardSelectViewHolder.OnIcCardSelectedListener {

    public final CashOutActivity activity;

    public CardSelectClickListener(CashOutActivity activity) {
        this.activity = activity;
    }

    /**
     * A null card id is stored as the empty string, which CashOutButtonClickListener treats as no
     * card chosen. The name view is looked up on each call and skipped when findViewById returns
     * null.
     */
    public static final void selectCard(CashOutActivity activity, IcCardInfo info) {
        String id = info.getId();
        activity.setSelectCardId(id != null ? id : "");
        TextView cardName = (TextView) activity.findViewById(R.id.tv_cash_out_card_name);
        if (cardName != null) {
            cardName.setText(info.getCardName2Show());
        }
    }

    @Override
    public final void onClick(View v) {
        if (activity.getCardList().isEmpty()) {
            activity.startActivity(AddCardActivity.Companion.createIntent(activity, true));
            return;
        }
        // A new popup is built on every tap and shown against the tapped view, passing the
        // activity's current card list.
        CommonPopupWindow popup = new CommonPopupWindow(activity);
        popup.setViewHolder(new CashOutCardSelectViewHolder(activity, activity.getCardList(), this));
        popup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onCardSelected(@NotNull IcCardInfo info) {
        selectCard(activity, info);
    }
}
