/*
 * Watches the amount field and acts only after each edit, toggling the cash-out button. The
 * before-change and on-change hooks are left empty.
 */
package app.money.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.money.CashOutActivity;

/**
 * The cash-out button is enabled only while an amount is entered.
 */
public final class CashOutTextWatcher implements TextWatcher {

    public final CashOutActivity activity;

    public CashOutTextWatcher(CashOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        View button = activity.findViewById(R.id.bt_cash_out);
        if (button != null) {
            // The text is trimmed first, so an amount made only of spaces, such as "  ", leaves
            // the button disabled. A null Editable also disables it.
            button.setEnabled(s != null && s.toString().trim().length() > 0);
        }
    }
}
