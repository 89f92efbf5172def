/*
 * BaseAdapter for a grid of lesson packages: each cell shows a name and the current price, and the
 * cell at selectedIndex gets the selected state and background. select stores a new index and
 * calls notifyDataSetChanged so the grid redraws. getSelectedPackage maps the index back to a
 * package, returning null outside the list. The list is kept by reference, not copied.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.bean.home.PackageData;

/**
 * Grid of lesson packages with one selected position; -1 means none is selected.
 */
public final class PackageAdapter extends BaseAdapter {
    public final Context context;
    public final List<PackageData> packages;
    /**
     * No bounds check is done on assignment. Any value, such as -1 or a stale index after the list
     * shrinks, simply leaves no cell highlighted.
     */
    public int selectedIndex;

    public PackageAdapter(@NotNull Context context, @NotNull List<PackageData> packages, int selectedIndex) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(packages, "packages");
        this.context = context;
        this.packages = packages;
        this.selectedIndex = selectedIndex;
    }

    public final void select(int position) {
        this.selectedIndex = position;
        notifyDataSetChanged();
    }

    @Nullable
    public final PackageData getSelectedPackage() {
        // Example: with 3 packages, index 2 returns the third one, while -1 or 3 return null.
        if (this.selectedIndex >= 0 && this.selectedIndex < this.packages.size()) {
            return this.packages.get(this.selectedIndex);
        }
        return null;
    }

    @Override
    public int getCount() {
        return this.packages.size();
    }

    @Override
    @NotNull
    public PackageData getItem(int position) {
        return this.packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    @NotNull
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // A fresh cell is inflated on every call and convertView is not reused. With a null
        // parent, the layout params of the item's root from XML are not applied.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.item_set_meal, null);
        PackageData data = this.getItem(position);
        TextView nameTv = (TextView) rootView.findViewById(R.id.tv_set_meal_name);
        TextView priceTv = (TextView) rootView.findViewById(R.id.tv_set_meal_price);
        nameTv.setText(data.getName());
        Double price = data.getCurrentPrice();
        // A missing price shows as ¥0.0. A Double is concatenated in Java's form, so 99.0 shows as
        // ¥99.0.
        priceTv.setText("¥" + (price != null ? price : 0.0));
        rootView.setSelected(position == this.selectedIndex);
        rootView.setBackgroundResource(position == this.selectedIndex ? R.drawable.bg_set_meal_selected : R.drawable.bg_set_meal_normal);
        return rootView;
    }
}
