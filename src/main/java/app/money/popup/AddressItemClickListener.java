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
    public final CardAreaSelectViewHolder addressPicker;
    public final List<String> items;
    public final LinearLayout cityLayout;
    public final View provinceLine;
    public final TextView provinceText;
    public final AreaAdapter provinceAdapter;
    public final TextView cityText;
    public final Dismissable closeListener;

    public AddressItemClickListener(CardAreaSelectViewHolder addressPicker, List<String> items,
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
        if (CardAreaSelectViewHolder.getCurrentSelect(addressPicker) == 1) {
            CardAreaSelectViewHolder.setProvince(addressPicker, items.get(position));
            ViewVisibilityKt.showView(cityLayout);
            ViewVisibilityKt.hideView(provinceLine);
            provinceText.setText(CardAreaSelectViewHolder.getProvince(addressPicker));
            provinceText.setTextColor(ContextKt.resolveColor(CardAreaSelectViewHolder.getContext(addressPicker),
                    R.color.color_text_normal));
            List<String> cities = (List<String>) CardAreaSelectViewHolder.getProvinces(addressPicker)
                    .get(CardAreaSelectViewHolder.getProvince(addressPicker));
            if (cities != null) {
                provinceAdapter.setArea(cities);
            }
            CardAreaSelectViewHolder.setCurrentSelect(addressPicker, 2);
        } else {
            List<String> cities = (List<String>) CardAreaSelectViewHolder.getProvinces(addressPicker)
                    .get(CardAreaSelectViewHolder.getProvince(addressPicker));
            if (cities != null) {
                CardAreaSelectViewHolder.setCity(addressPicker, cities.get(position));
                cityText.setText(CardAreaSelectViewHolder.getCity(addressPicker));
                CardAreaSelectViewHolder.getListener(addressPicker).onAddressSelected(
                        CardAreaSelectViewHolder.getProvince(addressPicker),
                        CardAreaSelectViewHolder.getCity(addressPicker));
                closeListener.close();
            }
        }
    }
}
