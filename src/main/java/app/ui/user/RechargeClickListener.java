/*
 * Starts buying the selected recharge package. With an adapter loaded and a package selected, it
 * shows loading, posts the package id and payment mode to buyPackage, and passes the package to
 * RechargePaymentCallback for the payment step. Otherwise the click does nothing.
 */
package app.ui.user;

import zalvotra.dzxw.vip.R;

import android.view.View;
import android.widget.CheckBox;

import java.util.LinkedHashMap;
import java.util.Map;

import edu.jalvitro.app.network.managers.NetEngine;
import app.network.RequestBodiesKt;
import app.ui.adapter.PackageAdapter;
import zalvotra.dzxw.vip.bean.home.PackageData;
import zalvotra.dzxw.vip.user.RechargeActivity;

public final class RechargeClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    @Override
    public final void onClick(View view) {
        PackageData pack;
        PackageAdapter adapter = activity.adapter;
        // The adapter is null until PackageListCallback has built it, so clicks made before the
        // list arrives are ignored.
        if (adapter != null && (pack = adapter.getSelectedPackage()) != null) {
            RechargeActivity.showLoading$default(activity, null, 1, null);
            Map<String, String> params = new LinkedHashMap<>();
            params.put("rechargeId", String.valueOf(pack.getId()));
            CheckBox ck_wx = (CheckBox) activity.findCachedViewById(R.id.cb_wx);
            params.put("payMode", ck_wx.isChecked() ? "" : "");
            NetEngine.Companion.getInstance().getStudentApi().buyPackage(RequestBodiesKt.toJsonBody(params)).enqueue(new RechargePaymentCallback(this, pack));
        }
    }

    public RechargeClickListener(RechargeActivity activity) {
        this.activity = activity;
    }
}
