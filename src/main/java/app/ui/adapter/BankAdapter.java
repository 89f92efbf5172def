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
 * 银行卡可开卡银行适配器
 */
public final class BankAdapter extends BaseAdapter {
    public final Context context;
    public final List<String> banks;

    @Override
    public int getCount() {
        return banks.size();
    }

    @Override
    @d_2
    public String getItem(int position) {
        return  banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @d_2
    public View getView(int position, @e_2 View convertView, @e_2 ViewGroup parent) {
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.item_ic_card_bank_select, (ViewGroup)null);
        TextView bankTv = (TextView) rootView.findViewById(R.id.tv_bank);
        I.a(bankTv,"bankTv");
        bankTv.setText(this.getItem(position));
        I.a(rootView,"rootView");
        return rootView;
    }

    public BankAdapter(@d_2 Context context, @d_2 List<String> banks) {
        super();
        I.f(context,"");
        I.f(banks,"");
        this.context = context;
        this.banks = banks;
    }
}
