/*
 * Builds the teacher profile screen: onCreateView inflates the layout, onViewCreated wires six
 * rows to their click listeners, and onResume asks the user API for the teacher's info. The
 * request goes out asynchronously with an empty JSON body, and its answer reaches the fragment
 * through TeacherInfoCallback. The loaded profile lives in the public teacherInfo field, which the
 * static getter and setter expose to those helper classes; TeacherSettingClickListener reads it to
 * pass the avatar on.
 */
package app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.RequestBodiesKt;
import edu.jalvitro.app.network.managers.NetEngine;
import kotlin.jvm.internal.Intrinsics;
import ui.base2.BaseFragment;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.bean.user.TeacherInfoBean;

/**
 * Teacher profile page; it binds its row clicks once and reloads the teacher info each time it
 * resumes.
 */
public final class TeacherInfoFragment extends BaseFragment {

    /**
     * Stays null until a profile has been stored through setTeacherInfo, so readers such as
     * TeacherSettingClickListener check for null.
     */
    public TeacherInfoBean teacherInfo;

    public static final TeacherInfoBean getTeacherInfo(TeacherInfoFragment fragment) {
        return fragment.teacherInfo;
    }

    public static final void setTeacherInfo(TeacherInfoFragment fragment, TeacherInfoBean teacherInfo) {
        fragment.teacherInfo = teacherInfo;
    }

    /**
     * Each row is looked up by id and skipped when findView returns null, so a layout without one
     * of these rows still binds the rest.
     */
    private final void bindClickListeners() {
        View ivAvatar = this.findView(R.id.iv_avatar);
        if (ivAvatar != null) {
            ivAvatar.setOnClickListener(new AvatarClickListener(this));
        }
        View llMyOrder = this.findView(R.id.ll_my_order);
        if (llMyOrder != null) {
            llMyOrder.setOnClickListener(new OpenOrdersClickListener(this));
        }
        View llMyMessage = this.findView(R.id.ll_my_message);
        if (llMyMessage != null) {
            llMyMessage.setOnClickListener(new MessageClickListener(this));
        }
        View llMyMoney = this.findView(R.id.ll_my_money);
        if (llMyMoney != null) {
            llMyMoney.setOnClickListener(new MyMoneyClickListener(this));
        }
        View llUserInvite = this.findView(R.id.ll_user_invite);
        if (llUserInvite != null) {
            llUserInvite.setOnClickListener(new InviteClickListener(this));
        }
        View llUserSetting = this.findView(R.id.ll_user_setting);
        if (llUserSetting != null) {
            llUserSetting.setOnClickListener(new TeacherSettingClickListener(this));
        }
    }

    /**
     * 获取老师信息
     */
    private final void loadTeacherInfo() {
        // The request carries no parameters; the empty map becomes the JSON body.
        Map<String, String> map = new HashMap<>();
        NetEngine.Companion.getInstance().getUserApi().fetchTeacherInfo(RequestBodiesKt.toJsonBody(map)).enqueue(new TeacherInfoCallback(this));
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied against the container.
        return inflater.inflate(R.layout.fragment_teacher_info, null);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Binding comes after super.onViewCreated so the inflated view is in place for findView.
        this.bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the profile is fetched again after
        // returning from another screen such as settings.
        this.loadTeacherInfo();
    }
}
