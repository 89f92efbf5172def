/*
 * Builds the content view for a province and city picker. The ListView starts with the keys of the
 * provinces map, each key mapping to a list of city names. getView gives one AreaAdapter and its
 * province list, together with the header views, to AddressItemClickListener and
 * ResetSelectionClickListener. Those listeners can read and update the holder's currentSelect,
 * province and city through the static accessors. The result goes to OnIcCardAreaSelectedListener,
 * and the close button closes through PickerCloseClickListener.
 */
package app.money.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.adapter.AreaAdapter;
import core.picker.dialog.CommonPopupWindow;
import app.picker.dialog.Dismissable;

import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.R;

public final class IcCardAreaSelectViewHolder implements CommonPopupWindow.PopupWindowViewHolder {

    public final Context context;
    public final Map<String, List<String>> provinces;
    public final OnIcCardAreaSelectedListener listener;

    /**
     * Starts at 1. The click listeners read and change it only through getCurrentSelect and
     * setCurrentSelect.
     */
    public int currentSelect;
    public String province;
    public String city;

    public IcCardAreaSelectViewHolder(@NotNull Context context,
                                      @NotNull Map<String, ? extends List<String>> provinces,
                                      @NotNull OnIcCardAreaSelectedListener listener) {
        this.context = context;
        // An unchecked cast that only narrows the wildcard value type. The map is stored by
        // reference, not copied.
        this.provinces = (Map<String, List<String>>) provinces;
        this.listener = listener;
        this.currentSelect = 1;
        // Province and city start empty and hold whatever the click listeners last set.
        this.province = "";
        this.city = "";
    }

    public static final String getCity(IcCardAreaSelectViewHolder holder) {
        return holder.city;
    }

    public static final Context getContext(IcCardAreaSelectViewHolder holder) {
        return holder.context;
    }

    public static final int getCurrentSelect(IcCardAreaSelectViewHolder holder) {
        return holder.currentSelect;
    }

    public static final OnIcCardAreaSelectedListener getListener(IcCardAreaSelectViewHolder holder) {
        return holder.listener;
    }

    public static final String getProvince(IcCardAreaSelectViewHolder holder) {
        return holder.province;
    }

    public static final Map<String, List<String>> getProvinces(IcCardAreaSelectViewHolder holder) {
        return holder.provinces;
    }

    public static final void setCity(IcCardAreaSelectViewHolder holder, String city) {
        holder.city = city;
    }

    public static final void setProvince(IcCardAreaSelectViewHolder holder, String province) {
        holder.province = province;
    }

    public static final void setCurrentSelect(IcCardAreaSelectViewHolder holder, int currentSelect) {
        holder.currentSelect = currentSelect;
    }

    @NotNull
    @Override
    public View getView(@NotNull final Dismissable closeListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_ic_card_area_select, null);
        View closeView = view.findViewById(R.id.fl_close);
        ListView areaList = (ListView) view.findViewById(R.id.lv_area);
        LinearLayout selectProvinceLayout = (LinearLayout) view.findViewById(R.id.ll_select_province);
        TextView selectProvince = (TextView) view.findViewById(R.id.tv_select_province);
        View lineProvince = view.findViewById(R.id.line_province);
        LinearLayout selectCityLayout = (LinearLayout) view.findViewById(R.id.ll_select_city);
        TextView selectCity = (TextView) view.findViewById(R.id.tv_select_city);
        view.findViewById(R.id.line_city);

        // The list follows the map's iteration order. A HashMap gives no fixed order, while a
        // LinkedHashMap keeps insertion order.
        final List<String> provinceList = getProvinceList(provinces);
        AreaAdapter adapter = new AreaAdapter(context, provinceList);
        areaList.setAdapter(adapter);
        // The same provinceList and adapter are handed to both listeners, so the header and the
        // list items work on one shared adapter.
        areaList.setOnItemClickListener(new AddressItemClickListener(this, provinceList, selectCityLayout, lineProvince, selectProvince, adapter, selectCity, closeListener));
        selectProvinceLayout.setOnClickListener(new ResetSelectionClickListener(this, selectProvince, lineProvince, selectCityLayout, selectCity, provinceList, adapter));
        // This close path goes through PickerCloseClickListener, not the card popup's
        // CloseClickListener.
        closeView.setOnClickListener(new PickerCloseClickListener(closeListener));
        return view;
    }

    /**
     * Copies the map's keys into a new list, one entry per province. An empty map gives an empty
     * list and so an empty ListView.
     */
    private List<String> getProvinceList(Map<String, ? extends List<String>> provinces) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, ? extends List<String>> entry : provinces.entrySet()) {
            list.add(entry.getKey());
        }
        return list;
    }


    /**
     * Receives the chosen province and city names.
     */
    public interface OnIcCardAreaSelectedListener {
        void onAreaSelected(@NotNull String province, @NotNull String city);
    }
}
