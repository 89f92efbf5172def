/*
 * Builds the content view for a card-choice popup. Each shown row carries the card's logo, loaded
 * through Glide, its display name and its cash-out time. Tapping a row reports that card to
 * OnIcCardSelectedListener and closes the popup through the Dismissable given to getView. The
 * close button only closes. The static accessors let the row listeners read the list and the
 * callback.
 */
package app.money.popup;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import java.util.List;

import core.picker.dialog.CommonPopupWindow;
import app.picker.dialog.Dismissable;

import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.data.IcCardInfo;

/**
 * Popup for choosing one of the first two cards. bankInfo needs at least one entry; entries after
 * the second are never shown.
 */
public final class CashOutCardSelectViewHolder implements CommonPopupWindow.PopupWindowViewHolder {

    public final Context context;
    public final List<IcCardInfo> bankInfo;
    public final OnIcCardSelectedListener listener;


    public CashOutCardSelectViewHolder(@NotNull Context context,
                                       @NotNull List<IcCardInfo> bankInfo,
                                       @NotNull OnIcCardSelectedListener listener) {
        this.context = context;
        this.bankInfo = bankInfo;
        this.listener = listener;
    }

    /**
     * Used by FirstCardClickListener and SecondCardClickListener to fetch the card for the tapped
     * row. It returns the stored list itself.
     */
    public static final List<IcCardInfo> getBankInfo(CashOutCardSelectViewHolder holder) {
        return holder.bankInfo;
    }

    public static final OnIcCardSelectedListener getListener(CashOutCardSelectViewHolder holder) {
        return holder.listener;
    }

    @NotNull
    @Override
    public View getView(@NotNull final Dismissable closeListener) {
        // Inflated without a parent view, so nothing is attached here. The view is only returned
        // to the caller of getView.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_cash_out_card_select, null);
        View closeView = view.findViewById(R.id.fl_close);
        final View bankView1 = view.findViewById(R.id.rl_bank_1);
        ImageView logo1 = (ImageView) view.findViewById(R.id.iv_bank_logo_1);
        TextView bankName1 = (TextView) view.findViewById(R.id.tv_bank_name_1);
        TextView bankTime1 = (TextView) view.findViewById(R.id.tv_bank_time_1);
        final View bankView2 = view.findViewById(R.id.rl_bank_2);
        ImageView logo2 = (ImageView) view.findViewById(R.id.iv_bank_logo_2);
        TextView bankName2 = (TextView) view.findViewById(R.id.tv_bank_name_2);
        TextView bankTime2 = (TextView) view.findViewById(R.id.tv_bank_time_2);

        // Fails when bankInfo is empty.
        Glide.with(context).load(bankInfo.get(0).getLogoUrl()).into(logo1);
        bankName1.setText(bankInfo.get(0).getCardName2Show());
        bankTime1.setText(bankInfo.get(0).getCashOutTime());

        // With a single card the second row stays hidden.
        if (bankInfo.size() > 1) {
            // Glide loads each logo asynchronously, so the image can appear after the popup is
            // already showing.
            Glide.with(context).load(bankInfo.get(1).getLogoUrl()).into(logo2);
            bankName2.setText(bankInfo.get(1).getCardName2Show());
            bankTime2.setText(bankInfo.get(1).getCashOutTime());
        } else {
            bankView2.setVisibility(View.GONE);
        }

        bankView1.setOnClickListener(new FirstCardClickListener(this, closeListener));
        // The second row's listener is set even when that row is GONE. A GONE view takes no taps,
        // so SecondCardClickListener reads entry 1 only when two or more cards exist.
        bankView2.setOnClickListener(new SecondCardClickListener(this, closeListener));
        closeView.setOnClickListener(new CloseClickListener(closeListener));
        return view;
    }


    /**
     * Receives the chosen card. It is called before the popup is closed.
     */
    public interface OnIcCardSelectedListener {
        void onCardSelected(@NotNull IcCardInfo info);
    }
}
