/*
 * Item-click handler of the package grid on the recharge screen. It passes the tapped position to
 * PackageAdapter.select, which stores it and redraws the grid; nothing happens while the activity
 * has no adapter.
 */
package app.ui.user;

import android.view.View;
import android.widget.AdapterView;

import app.ui.adapter.PackageAdapter;
import zalvotra.dzxw.vip.user.RechargeActivity;

/**
 * Selects the tapped package in the grid.
 */
public final class SetMealItemClickListener implements AdapterView.OnItemClickListener {
    public final RechargeActivity activity;

    public SetMealItemClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PackageAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.select(position);
        }
    }
}
