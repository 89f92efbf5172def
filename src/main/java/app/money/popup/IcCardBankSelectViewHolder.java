/*
 * Builds the content view for a bank selection popup by inflating the layout, filling its list
 * with the given bank names and wiring two exits. A row tap reports the name to the listener
 * before closing, and the close button only closes. The holder keeps no state beyond its
 * constructor arguments, so each getView call produces a fresh, independent view.
 */
package app.money.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import app.ui.adapter.BankAdapter;
import core.picker.dialog.CommonPopupWindow;
import app.picker.dialog.Dismissable;

import zalvotra.dzxw.vip.R;

/**
 * 银行卡类型选择
 */
public final class IcCardBankSelectViewHolder implements CommonPopupWindow.PopupWindowViewHolder {
    public final Context context;
    public final List<String> banks;
    public final OnIcCardBankSelectedListener listener;

    public IcCardBankSelectViewHolder(Context context, List<String> banks, OnIcCardBankSelectedListener listener) {
        this.context = context;
        this.banks = banks;
        this.listener = listener;
    }

    @Override
    public View getView(Dismissable closeListener) {

        View view = LayoutInflater.from(context).inflate(R.layout.popup_ic_card_bank_select, null);

        ListView bankLv = (ListView) view.findViewById(R.id.lv_bank);
        View closeLayout = view.findViewById(R.id.fl_close);

        BankAdapter bankAdapter = new BankAdapter(context, banks);

        bankLv.setAdapter(bankAdapter);
        // Position maps straight into banks because the adapter was built from that same list.
        bankLv.setOnItemClickListener((parent, itemView, position, id) -> {
            listener.onBankSelected(banks.get(position));
            closeListener.close();
        });

        closeLayout.setOnClickListener(v -> closeListener.close());

        return view;
    }

    public interface OnIcCardBankSelectedListener {
        void onBankSelected(String bank);
    }
}
