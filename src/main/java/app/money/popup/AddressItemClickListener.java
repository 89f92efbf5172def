/*
 * Handles a tap in the shared area list of the province-then-city picker, reading and writing the
 * picker's state through static accessors on IcCardAreaSelectViewHolder. A stage value of 1 means
 * a province is being chosen: the tap stores it, reveals the city row, refills the same adapter
 * with that province's cities and moves to stage 2. Any other stage treats the tap as a city,
 * reports both names to the picker's listener and closes the popup.
 */
package app.money.popup;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.ui.adapter.AreaAdapter;
import app.dialog.ContextKt;
import app.dialog.ViewVisibilityKt;
import app.picker.dialog.Dismissable;

import zalvotra.dzxw.vip.R;

public final class AddressItemClickListener implements AdapterView.OnItemClickListener {
    public final IcCardAreaSelectViewHolder addressPicker;
    /**
     * Province names shown in stage 1; the tapped position indexes this list only in that stage.
     */
    public final List<String> items;
    public final LinearLayout cityLayout;
    public final View provinceLine;
    public final TextView provinceText;
    public final AreaAdapter provinceAdapter;
    public final TextView cityText;
    public final Dismissable closeListener;

    public AddressItemClickListener(IcCardAreaSelectViewHolder addressPicker, List<String> items,
            LinearLayout cityLayout, View provinceLine, TextView provinceText, AreaAdapter provinceAdapter,
            TextView cityText, Dismissable closeListener) {
        this.addressPicker = addressPicker;
        this.items = items;
        this.cityLayout = cityLayout;
        this.provinceLine = provinceLine;
        this.provinceText = provinceText;
        this.provinceAdapter = provinceAdapter;
        this.cityText = cityText;
        this.closeListener = closeListener;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (IcCardAreaSelectViewHolder.getCurrentSelect(addressPicker) == 1) {
            IcCardAreaSelectViewHolder.setProvince(addressPicker, items.get(position));
            ViewVisibilityKt.showView(cityLayout);
            ViewVisibilityKt.hideView(provinceLine);
            provinceText.setText(IcCardAreaSelectViewHolder.getProvince(addressPicker));
            provinceText.setTextColor(ContextKt.resolveColor(IcCardAreaSelectViewHolder.getContext(addressPicker),
                    R.color.color_text_normal));
            // Cities are looked up in the picker's province-to-cities map by the name just stored.
            // With no entry, the adapter keeps its province rows while the stage still advances to
            // 2.
            List<String> cities = IcCardAreaSelectViewHolder.getProvinces(addressPicker)
                    .get(IcCardAreaSelectViewHolder.getProvince(addressPicker));
            if (cities != null) {
                provinceAdapter.setArea(cities);
            }
            IcCardAreaSelectViewHolder.setCurrentSelect(addressPicker, 2);
        } else {
            // Position indexes this city list because stage 1 handed the same list to the adapter.
            // A missing entry makes the tap do nothing, and the popup stays open.
            List<String> cities = IcCardAreaSelectViewHolder.getProvinces(addressPicker)
                    .get(IcCardAreaSelectViewHolder.getProvince(addressPicker));
            if (cities != null) {
                IcCardAreaSelectViewHolder.setCity(addressPicker, cities.get(position));
                cityText.setText(IcCardAreaSelectViewHolder.getCity(addressPicker));
                IcCardAreaSelectViewHolder.getListener(addressPicker).onAreaSelected(
                        IcCardAreaSelectViewHolder.getProvince(addressPicker),
                        IcCardAreaSelectViewHolder.getCity(addressPicker));
                closeListener.close();
            }
        }
    }
}
