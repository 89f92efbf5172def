/*
 * Returns the area picker to its province stage. It sets the shared stage value back to 1,
 * restores the orange please-select prompt on both the province and city labels, shows the
 * province underline, hides the city row and puts the given list back into the shared adapter. It
 * undoes what AddressItemClickListener does on a province tap.
 */
package app.money.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.ui.adapter.AreaAdapter;
import app.dialog.ContextKt;
import app.dialog.ViewVisibilityKt;

import zalvotra.dzxw.vip.R;

public final class ResetSelectionClickListener implements View.OnClickListener {
    public final IcCardAreaSelectViewHolder addressPicker;
    public final TextView provinceText;
    public final View provinceLine;
    public final LinearLayout cityLayout;
    public final TextView cityText;
    /**
     * Placed in the adapter for stage 1, so AddressItemClickListener's province branch indexes
     * whatever list is passed here by position; the two lists need to match.
     */
    public final List<String> cityItems;
    public final AreaAdapter provinceAdapter;

    public ResetSelectionClickListener(IcCardAreaSelectViewHolder addressPicker, TextView provinceText,
            View provinceLine, LinearLayout cityLayout, TextView cityText, List<String> cityItems,
            AreaAdapter provinceAdapter) {
        this.addressPicker = addressPicker;
        this.provinceText = provinceText;
        this.provinceLine = provinceLine;
        this.cityLayout = cityLayout;
        this.cityText = cityText;
        this.cityItems = cityItems;
        this.provinceAdapter = provinceAdapter;
    }

    @Override
    public final void onClick(View v) {
        // The stage goes back first, so the next list tap is read as a province.
        IcCardAreaSelectViewHolder.setCurrentSelect(addressPicker, 1);
        provinceText.setTextColor(ContextKt.resolveColor(IcCardAreaSelectViewHolder.getContext(addressPicker),
                R.color.color_tip_orange));
        provinceText.setText(ContextKt.loadString(IcCardAreaSelectViewHolder.getContext(addressPicker),
                R.string.please_select));
        ViewVisibilityKt.showView(provinceLine);
        ViewVisibilityKt.hideView(cityLayout);
        cityText.setText(ContextKt.loadString(IcCardAreaSelectViewHolder.getContext(addressPicker),
                R.string.please_select));
        cityText.setTextColor(ContextKt.resolveColor(IcCardAreaSelectViewHolder.getContext(addressPicker),
                R.color.color_tip_orange));
        provinceAdapter.setArea(cityItems);
    }
}
