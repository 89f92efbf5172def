package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import i.l.b.I;

import java.util.List;

import k.c.a.d_2;
import k.c.a.e_2;
import zalvotra.dzxw.vip.R;

/**
 * 银行卡可选地区适配器
 */
public final class AreaAdapter extends BaseAdapter {
    public final Context context;

    public List<String> area;

    public final void setArea(@d_2 List<String> value) {
        I.f(value,"");
        this.area = value;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return area.size();
    }

    @Override
    @d_2
    public String getItem(int position) {
        return area.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @d_2
    public View getView(int position, @e_2 View convertView, @e_2 ViewGroup parent) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_ic_card_area_select, (ViewGroup)null);
        TextView areaTv = (TextView) rootView.findViewById(R.id.tv_area);
        I.a(areaTv,"areaTv");
        areaTv.setText(this.getItem(position));
        I.a(rootView,"rootView");
        return rootView;
    }

    public AreaAdapter(@d_2 Context context, @d_2 List<String> area) {
        super();
        this.context = context;
        this.area = area;
    }
}
