/*
 * Drives the bank row of the add-card form in the same way as the area row. Each tap reloads the
 * bundled bank list and opens a bottom popup, and the pick returns through onBankSelected on this
 * object.
 */
package app.money.listener;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.dialog.ContextKt;
import app.money.popup.IcCardBankSelectViewHolder;
import core.picker.dialog.CommonPopupWindow;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.money.AddCardActivity;

/**
 * Opens the bank popup; the picked bank is kept for the form and shown in the row.
 */
public final class BankNameClickListener implements View.OnClickListener, IcCardBankSelectViewHolder.OnIcCardBankSelectedListener {

    public final AddCardActivity activity;

    public BankNameClickListener(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        List<String> banks;
        try {
            // Any exception from reading or parsing shows the data-error text and returns before
            // the popup is built.
            banks = CardDataLoader.loadBanks(activity);
        } catch (Exception e) {
            ContextKt.showToast$default(activity, ContextKt.loadString(activity, R.string.data_error), 0, 2, null);
            return;
        }
        CommonPopupWindow popup = new CommonPopupWindow(activity);
        popup.setViewHolder(new IcCardBankSelectViewHolder(activity, banks, this));
        popup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onBankSelected(String bank) {
        // The bank is stored for the form before the row text is updated, so a missing row view
        // does not lose the choice.
        activity.setSelectBank(bank);
        TextView bankName = (TextView) activity.findViewById(R.id.tv_bank_name);
        if (bankName != null) {
            bankName.setText(bank);
        }
    }
}
