/*
 * Fills the recharge screen's package grid from the package-list response. It stores the list on
 * the activity as mList, finds the position of the package whose id matches the requested one, and
 * builds a PackageAdapter with that position before attaching it to gv_set_meal. A null response
 * leaves the grid unchanged, and failures show the error.
 */
package app.ui.user;

import zalvotra.dzxw.vip.R;

import android.widget.GridView;

import com.sanrenxing.core.widget.NoScrollGridView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.util3.ErrorUtils;
import app.ui.adapter.PackageAdapter;
import zalvotra.dzxw.vip.bean.home.PackageData;
import zalvotra.dzxw.vip.bean.home.PackageResponse;
import zalvotra.dzxw.vip.user.RechargeActivity;

public final class PackageListCallback extends BaseCallback<PackageResponse> {
    public final RechargeActivity activity;
    /**
     * Compared as text against each package id, not used as a list index.
     */
    public final int selectedIndex;

    public PackageListCallback(RechargeActivity activity, int selectedIndex) {
        this.activity = activity;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onSuccess(@Nullable PackageResponse t) {
        activity.dismissLoading();
        if (t != null) {
            List<PackageData> packageList = t.getList();
            // A null list becomes an empty one, so mList is never null after a non-null response.
            activity.mList = packageList == null ? CollectionsKt.<PackageData>emptyList() : packageList;
            List<PackageData> adapterList = t.getList();
            // The screen is opened with the id of a package ("selectId"); the grid selects by position.
            int position = -1;
            // There is no break, so if two packages share the id the later one wins; with no match
            // the position stays -1. For example, selectedIndex 7 with ids "3", "7", "9" gives
            // position 1.
            for (int i = 0; adapterList != null && i < adapterList.size(); i++) {
                if (String.valueOf(selectedIndex).equals(adapterList.get(i).getId())) {
                    position = i;
                }
            }
            activity.adapter = new PackageAdapter(activity, adapterList == null ? CollectionsKt.<PackageData>emptyList() : adapterList, position);
            GridView gridView = (NoScrollGridView) activity.findCachedViewById(R.id.gv_set_meal);
            gridView.setAdapter(activity.adapter);
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        ErrorUtils.INSTANCE.showError(activity, throwable);
    }
}
