package zalvotra.dzxw.vip;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.navigation.Navigator;
import app.network.RequestBodiesKt;
import edu.jalvitro.app.network.managers.NetEngine;
import zalvotra.dzxw.vip.bean.home.CertStateBean;

/**
 * The centre button of a teacher starts taking orders, or stops while taking them; a teacher whose
 * qualification has not passed is sent to the certification form instead.
 */
public final class TeacherCircleListener implements View.OnClickListener {
    public final MainActivity activity;

    public TeacherCircleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CertStateBean certState = this.activity.certStateBean;
        // With no cert state known, the request goes ahead. Any state other than "2" sends the
        // teacher to the form instead.
        if (certState != null && !"2".equals(certState.getCertState())) {
            Navigator.instance.openCertificationInfo(this.activity, false);
            return;
        }
        // Asks for the opposite of the current state: "1" starts taking orders, "0" stops.
        boolean open = !MainActivity.Companion.isTakingOrders();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("operationType", open ? "1" : "0");
        // TakeOrdersCallback closes this dialog on success and on error.
        this.activity.showLoading("");
        NetEngine.Companion.getInstance().getApi().controlTeacherOrder(RequestBodiesKt.toJsonBody(params)).enqueue(new TakeOrdersCallback(this.activity, open));
    }
}
