/*
 * Feeds a list-type view with bank name strings: each row inflates item_ic_card_bank_select and
 * writes one name into tv_bank. The count, the items and the ids all come from the list given to
 * the constructor. There is no setter, so the list reference stays fixed for the adapter's life.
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
    @NotNull
    public String getItem(int position) {
        return  banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions and carry no identity beyond row order.
        return position;
    }

    @Override
    @NotNull
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // A row is inflated afresh on each call and convertView is ignored.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.item_ic_card_bank_select, null);
        TextView bankTv = (TextView) rootView.findViewById(R.id.tv_bank);
        Intrinsics.checkExpressionValueIsNotNull(bankTv,"bankTv");
        bankTv.setText(this.getItem(position));
        Intrinsics.checkExpressionValueIsNotNull(rootView,"rootView");
        return rootView;
    }

    public BankAdapter(@NotNull Context context, @NotNull List<String> banks) {
        super();
        Intrinsics.checkParameterIsNotNull(context,"");
        Intrinsics.checkParameterIsNotNull(banks,"");
        this.context = context;
        this.banks = banks;
    }
}
