/*
 * Backs a list-type view with a list of area name strings: each row inflates
 * item_ic_card_area_select and shows one string in tv_area. The list can be replaced through
 * setArea, which notifies observers so the attached view redraws. The row count, the items and the
 * ids are all read from whatever list is current.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import zalvotra.dzxw.vip.R;

/**
 * 银行卡可选地区适配器
 */
public final class AreaAdapter extends BaseAdapter {
    public final Context context;

    public List<String> area;

    /**
     * Replaces the whole list, then calls notifyDataSetChanged so the view rebuilds its rows.
     * Without that call the view would keep the old count and rows.
     */
    public final void setArea(@NotNull List<String> value) {
        Intrinsics.checkParameterIsNotNull(value,"");
        this.area = value;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return area.size();
    }

    @Override
    @NotNull
    public String getItem(int position) {
        return area.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row position, so ids shift whenever the list is replaced.
        return position;
    }

    @Override
    @NotNull
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused. Inflating with a null
        // parent means the layout root's layout params are not applied.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_ic_card_area_select, null);
        TextView areaTv = (TextView) rootView.findViewById(R.id.tv_area);
        Intrinsics.checkExpressionValueIsNotNull(areaTv,"areaTv");
        areaTv.setText(this.getItem(position));
        Intrinsics.checkExpressionValueIsNotNull(rootView,"rootView");
        return rootView;
    }

    public AreaAdapter(@NotNull Context context, @NotNull List<String> area) {
        super();
        this.context = context;
        this.area = area;
    }
}
