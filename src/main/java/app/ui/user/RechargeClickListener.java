package app.ui.user;

import android.view.View;
import android.widget.CheckBox;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network.client.ApiFactory;
import app.network.RequestBodiesKt;
import app.main.core.res.ViewIds;
import app.ui.adapter.PackageAdapter;
import e.m.b.a.ContentActivity;
import zalvotra.dzxw.vip.bean.home.PackageData;
import zalvotra.dzxw.vip.user.RechargeActivity;

public final class RechargeClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    @Override
    public final void onClick(View view) {
        PackageData pack;
        PackageAdapter adapter = RechargeActivity.getAdapter(activity);
        if (adapter != null && (pack = adapter.getSelectedPackage()) != null) {
            ContentActivity.showLoading$default(activity, null, 1, null);
            Map<String, String> params = new LinkedHashMap<>();
            params.put("rechargeId", String.valueOf(pack.getId()));
            CheckBox ck_wx = (CheckBox) activity.findView(ViewIds.cb_wx);
            params.put("payMode", ck_wx.isChecked() ? "" : "");
            ApiFactory.Companion.getInstance().getStudentApi().createRecharge(RequestBodiesKt.toJsonBody(params)).enqueue(new RechargePaymentCallback(this, pack));
        }
    }

    public RechargeClickListener(RechargeActivity activity) {
        this.activity = activity;
    }
}
