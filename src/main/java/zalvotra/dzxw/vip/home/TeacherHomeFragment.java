/*
 * Shows a teacher's home tab. Every resume posts an empty JSON body through the general API, and
 * TeacherHomeCallback hands a non-null reply to showData. showData fills the name, order count,
 * order duration and balance, and starts the notice ticker. When MainActivity is the host, it then
 * pushes the certification and order-taking state to it. The ticker is configured once when the
 * view is created and stopped on pause.
 */
package zalvotra.dzxw.vip.home;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.RequestBodiesKt;
import edu.jalvitro.app.network.managers.NetEngine;
import ui.base2.BaseFragment;
import zalvotra.dzxw.vip.MainActivity;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.bean.home.BigHomeData;
import zalvotra.dzxw.vip.bean.home.CertStateBean;

/**
 * Home tab of a teacher: name, orders, minutes, balance and the scrolling notices; it tells the
 * main screen whether the teacher is certified and taking orders.
 */
public final class TeacherHomeFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_home, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VerticalTextview notice = (VerticalTextview) findView(R.id.vt_notice);
        notice.setText(13.0F, 5, 0xFF666666);
        notice.setTextStillTime(3000L);
        notice.setAnimTime(300L);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        VerticalTextview notice = (VerticalTextview) findView(R.id.vt_notice);
        if (notice != null) {
            notice.stopAutoScroll();
        }
    }

    public final void loadData() {
        NetEngine.Companion.getInstance().getApi().fetchTeacherHome(RequestBodiesKt.toJsonBody(new LinkedHashMap())).enqueue(new TeacherHomeCallback(this));
    }

    /**
     * A missing name shows as an empty string, while missing counts and a missing balance show as
     * "0". The values are displayed exactly as the server sent them, with no formatting.
     */
    public final void showData(@NotNull BigHomeData data) {
        // Skips every update when the reply arrives after the view is gone.
        if (this.getView() == null) {
            return;
        }
        ((TextView) findView(R.id.tv_name)).setText(data.getTeacherName() == null ? "" : data.getTeacherName());
        ((TextView) findView(R.id.tv_order_total)).setText(data.getOrderTotal() == null ? "0" : data.getOrderTotal());
        ((TextView) findView(R.id.tv_order_duration)).setText(data.getOrderDuration() == null ? "0" : data.getOrderDuration());
        ((TextView) findView(R.id.tv_balance)).setText(data.getBalance() == null ? "0" : data.getBalance());
        List<String> noticeList = data.getNoticeList();
        VerticalTextview notice = (VerticalTextview) findView(R.id.vt_notice);
        // Same rule as the student tab: a missing or empty list changes nothing, and a ticker that
        // is already scrolling keeps its current list.
        if (noticeList != null && !noticeList.isEmpty() && !notice.isScroll()) {
            notice.setTextList(new ArrayList<>(noticeList));
            notice.startAutoScroll();
        }
        FragmentActivity activity = this.getActivity();
        // This check is also false when getActivity() returns null, as after detaching, so no
        // state is pushed then.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            CertStateBean certState = new CertStateBean();
            // The user type is always "1" here. The cert state is copied from the reply unchanged,
            // null included.
            certState.setUserType("1");
            certState.setCertState(data.getCertState());
            mainActivity.updateUserState(certState);
            // "2".equals(...) is false for null or any other value, so only a cert state of
            // exactly "2" passes true.
            mainActivity.updateUser("2".equals(data.getCertState()));
            mainActivity.updateTeacherCertSuccess(data.isReceiptOrder());
        }
    }
}
