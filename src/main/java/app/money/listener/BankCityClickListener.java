/*
 * Drives the province-and-city row of the add-card form. A tap loads the bundled area data and
 * opens a bottom popup, and this same object receives the pick back through the area-selected
 * interface.
 */
package app.money.listener;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.dialog.ContextKt;
import app.money.popup.IcCardAreaSelectViewHolder;
import core.picker.dialog.CommonPopupWindow;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.money.AddCardActivity;

/**
 * Opens the province and city popup; the picked pair is kept for the form and shown in the row.
 */
public final class BankCityClickListener implements View.OnClickListener, IcCardAreaSelectViewHolder.OnIcCardAreaSelectedListener {

    public final AddCardActivity activity;

    public BankCityClickListener(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Map<String, List<String>> provinces;
        // The file is read and parsed again on every tap. Any failure, IO or JSON, shows the
        // data-error text and no popup opens.
        try {
            provinces = CardDataLoader.loadProvinces(activity);
        } catch (Exception e) {
            ContextKt.showToast$default(activity, ContextKt.loadString(activity, R.string.data_error), 0, 2, null);
            return;
        }
        CommonPopupWindow popup = new CommonPopupWindow(activity);
        // Passing this makes onAreaSelected below the popup's result path.
        popup.setViewHolder(new IcCardAreaSelectViewHolder(activity, provinces, this));
        popup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onAreaSelected(@NotNull String province, @NotNull String city) {
        activity.setSelectProvince(province);
        activity.setSelectCity(city);
        TextView bankCity = (TextView) activity.findViewById(R.id.tv_bank_city);
        if (bankCity != null) {
            // The row reads as the province, a space, then the city. If the row view is missing,
            // the choice is still stored.
            bankCity.setText(province + " " + city);
        }
    }
}
