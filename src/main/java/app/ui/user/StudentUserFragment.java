/*
 * Student profile screen that inflates its layout, attaches click and focus listeners to its rows,
 * and loads the student's info from the user API when the view is created and on each resume.
 * findView caches view lookups by id in a map that onDestroyView clears. The school is submitted
 * through the qualification API together with the student type and grade from the session store,
 * and a successful save reloads the info. Static helpers expose its fields and private methods to
 * the listener and callback classes.
 */
package app.ui.user;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

import ui.base2.BaseFragment;
import edu.jalvitro.app.network.managers.NetEngine;
import app.network.RequestBodiesKt;
import app.main.core.user.session.UserStore;
import kotlin.jvm.internal.Intrinsics;
import lib.common.base.mvp.Presenter;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.bean.user.StudentInfoBean;
import zalvotra.dzxw.vip.bean.user.UserInfoBean;
import zalvotra.dzxw.vip.user.data.PupilAvatarInfo;

public final class StudentUserFragment extends BaseFragment {

    public Presenter presenter;
    /**
     * Cache from view id to view for findView; it is filled lazily and emptied in onDestroyView so
     * that views from a destroyed layout are not reused.
     */
    public HashMap cachedViews;
    /**
     * Starts as an empty string, not null, and is read and written through the static getSchool
     * and setSchool.
     */
    public String school = "";

    public StudentInfoBean student;



    /**
     * Each lookup is null-checked because findView returns null when the fragment has no view.
     */
    private final void bindClickListeners() {
        LinearLayout llUserTime = (LinearLayout) this.findView(R.id.ll_user_time);
        if (llUserTime != null) {
            llUserTime.setOnClickListener(new UserTimeClickListener(this));
        }

        LinearLayout llUserAnswer = (LinearLayout) this.findView(R.id.ll_user_answer);
        if (llUserAnswer != null) {
            llUserAnswer.setOnClickListener(new UserAnswerClickListener(this));
        }

        LinearLayout llUserInvite = (LinearLayout) this.findView(R.id.ll_user_invite);
        if (llUserInvite != null) {
            llUserInvite.setOnClickListener(new UserInviteClickListener(this));
        }

        LinearLayout llService = (LinearLayout) this.findView(R.id.ll_customer_service);
        if (llService != null) {
            llService.setOnClickListener(new CustomerServiceClickListener(this));
        }

        LinearLayout llSetting = (LinearLayout) this.findView(R.id.ll_user_setting);
        if (llSetting != null) {
            llSetting.setOnClickListener(new UserSettingClickListener(this));
        }

        EditText etMySchool = (EditText) this.findView(R.id.et_my_school);
        if (etMySchool != null) {
            etMySchool.setOnFocusChangeListener(new SchoolFocusChangeListener(this));
        }

         TextView tvSaveStudent = (TextView) this.findView(R.id.tv_save_student);
        if (tvSaveStudent != null) {
            tvSaveStudent.setOnClickListener(new SaveStudentClickListener(this));
        }

    }

    /**
     * 获取我的信息
     */
    private final void loadUserInfo() {
        // An empty map is sent as the JSON body, and the reply goes to a StudentInfoCallback bound
        // to this fragment.
        Map<String, String> map = new HashMap<>();
        NetEngine.Companion.getInstance().getUserApi().fetchStudentInfo(RequestBodiesKt.toJsonBody(map)).enqueue(new StudentInfoCallback(this));
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The layout is inflated with a null parent, so the XML layout parameters of its root are
        // not resolved against the container.
        return inflater.inflate(R.layout.fragment_student_user, null);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here because getView, which findView relies on, returns the layout only
        // after onCreateView has returned.
        this.bindClickListeners();
        // onResume also calls loadUserInfo, so a first show sends this request twice, both with
        // the same kind of callback.
        this.loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        TextView tvMyTime = (TextView) this.findView(R.id.tv_my_time);
        if (tvMyTime != null) {
            // Study time comes from the session store and is shown with a minutes suffix, so 30
            // becomes 30分钟.
            tvMyTime.setText(UserStore.UserSession.INSTANCE.getStudyTime() + "分钟");
        }

        this.loadUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }


    @Override
    public View findView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        // A miss or a cached null triggers a fresh findViewById on the root, and the result is
        // cached even when it is null. With no root view, the method returns null without caching
        // anything.
        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViews() {
        // Only the entries are removed; the map itself is kept and reused after the view is
        // recreated.
        HashMap viewCache = this.cachedViews;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    public static final String getSchool(StudentUserFragment fragment) {
        return fragment.school;
    }

    public  static final void setSchool(StudentUserFragment fragment,String school) {
        fragment.school = school;
    }

    /**
     * Shows the commit loading text as a toast, then sends the school with studentType and grade
     * read from the session user. If the user or its student part is missing, both of those fields
     * are sent as null.
     */
    private final void uploadSchool(String school) {
        String loadingText = this.getString(R.string.cert_commit_loading);
        Intrinsics.checkExpressionValueIsNotNull(loadingText, "getString(R.string.cert_commit_loading)");
        this.showToast(loadingText);
        Map<String, String> map = new ArrayMap<>();

        UserInfoBean userInfo = UserStore.UserSession.INSTANCE.getUserInfo();
        String grade = null;
        String studentType;
        if (userInfo != null) {
            UserInfoBean.Student studentInfo = userInfo.getStudent();
            studentType = studentInfo != null?studentInfo.getStudentType():null;
        } else {
            studentType = null;
        }
        map.put("studentType", studentType);
        map.put("school", school);

        // The session user is read again here, through the same null-safe path via getStudent.
        userInfo = UserStore.UserSession.INSTANCE.getUserInfo();
        if (userInfo != null) {
            UserInfoBean.Student gradeInfo = userInfo.getStudent();
            if (gradeInfo != null) {
                grade = gradeInfo.getGrade();
            }
        }

        map.put("grade", grade);
        // SchoolSaveCallback receives the same school so that it can fill the field once the save
        // succeeds.
        NetEngine.Companion.getInstance().getApi().submitStudentQualification(RequestBodiesKt.toJsonBody(map)).enqueue(new SchoolSaveCallback(this, school));
    }

    public  static final void submitSchool(StudentUserFragment fragment, String school) {
        fragment.uploadSchool(school);
    }

    public static final StudentInfoBean getStudent(StudentUserFragment fragment) {
        return fragment.student;
    }

    public static final void setStudent(StudentUserFragment fragment, StudentInfoBean student) {
        fragment.student = student;
    }

    public static final void refreshUserInfo(StudentUserFragment fragment) {
        fragment.loadUserInfo();
    }

    private final void uploadAvatar(PupilAvatarInfo info) {
        this.showToast("头像上传中...");
        Map<String, String> map = new HashMap<>();
        map.put("avatar", info.getAvatarUrl2Show());
        NetEngine.Companion.getInstance().getUserApi().updateAvatar(RequestBodiesKt.toJsonBody(map)).enqueue(new StudentAvatarCallback(this, info));
    }


    private final void setupEmpty() {

    }

}
