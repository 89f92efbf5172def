/*
 * Puts the activity's balance, which is held in cents, into the amount field as a yuan string via
 * ErrorUtils.centsToYuan.
 */
package app.money.listener;

import android.view.View;
import android.widget.EditText;

import app.util3.ErrorUtils;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.money.CashOutActivity;

/**
 * Fills in the whole balance, in yuan.
 */
public final class CashOutAllClickListener implements View.OnClickListener {

    public final CashOutActivity activity;

    public CashOutAllClickListener(CashOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditText input = (EditText) activity.findViewById(R.id.et_cash_out_count_input);
        String all = ErrorUtils.INSTANCE.centsToYuan(Integer.valueOf(activity.getMoney()));
        input.setText(all);
        // Places the cursor after the last character so that further typing appends to the filled
        // amount.
        input.setSelection(input.getText().length());
    }
}
