/*
 * Shows a student's home tab. On every resume it posts an empty JSON body to the student API, and
 * StudentHomeCallback passes a non-null reply to showData. showData fills the name and study
 * minutes, writes the minutes into the user session and starts the notice ticker. The ticker's
 * look and timings are set once when the view is created, and pausing stops its scrolling.
 */
package zalvotra.dzxw.vip.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.main.core.user.session.UserStore;
import app.network.RequestBodiesKt;
import edu.jalvitro.app.network.managers.NetEngine;
import ui.base2.BaseFragment;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.bean.home.SmallHomeData;

/**
 * Home tab of a student: name, study time and the scrolling notices.
 */
public final class StudentHomeFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_home, container, false);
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
        NetEngine.Companion.getInstance().getStudentApi().fetchStudentHome(RequestBodiesKt.toJsonBody(new LinkedHashMap())).enqueue(new StudentHomeCallback(this));
    }

    public final void showData(@NotNull SmallHomeData data) {
        // The reply arrives asynchronously and can come after the view is gone; in that case
        // nothing is updated.
        if (this.getView() == null) {
            return;
        }
        // A missing study time counts as 0, and that 0 is also written to the session. Example: 45
        // shows as 45 followed by the minutes suffix, and 45 is stored in UserStore.
        int studyTime = data.getStudyTime() == null ? 0 : data.getStudyTime();
        UserStore.UserSession.INSTANCE.setStudyTime(studyTime);
        ((TextView) findView(R.id.tv_name)).setText(data.getNickName() == null ? "" : data.getNickName());
        ((TextView) findView(R.id.tv_study_time)).setText(studyTime + "分钟");
        List<String> noticeList = data.getNoticeList();
        VerticalTextview notice = (VerticalTextview) findView(R.id.vt_notice);
        // A missing or empty list leaves the ticker untouched. While the ticker is already
        // scrolling, a new list is not applied, so a reload does not restart it.
        if (noticeList != null && !noticeList.isEmpty() && !notice.isScroll()) {
            notice.setTextList(new ArrayList<>(noticeList));
            notice.startAutoScroll();
        }
    }
}
