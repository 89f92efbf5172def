package zalvotra.dzxw.vip;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import android.support.v4.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import app.dialog.ContextKt;
import app.dialog.DialogKt;
import app.dialog.TitledAction;
import e.m.b.a.Preferences;
import com.common.base.util.Storage;
import com.umeng.analytics.MobclickAgent;

import com.blankj.utilcode.util.FragmentUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.base.BaseActivity;
import ui.base2.BaseFragment;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.bean.LoginInfoBean;
import zalvotra.dzxw.vip.bean.home.CertStateBean;
import app.config.AppConfig;
import app.navigation.Navigator;
import edu.jalvitro.app.network.managers.NetEngine;
import app.data.cache.LoginCache;
import zalvotra.dzxw.vip.home.StudentHomeFragment;
import zalvotra.dzxw.vip.home.TeacherHomeFragment;
import app.network.RequestBodiesKt;
import zalvotra.dzxw.vip.tic.GenerateTestUserSig;
import zalvotra.dzxw.vip.tic.LiveBroadcastActivity;
import zalvotra.dzxw.vip.update.DownloadService;
import app.ui.user.StudentUserFragment;
import app.ui.user.TeacherInfoFragment;

@Metadata(bv = {1, 0, 3}, d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0014\u0018\0 :2\u00020\u0001:\u00029:B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0016\u001a\u00020\u0017H\u0016J\u0010\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u0019\u001a\u00020\u001aH\u0002J\b\u0010\u001b\u001a\u00020\u001aH\u0016J\b\u0010\u001c\u001a\u00020\u0017H\u0002J\b\u0010\u001d\u001a\u00020\u0017H\u0002J\u0012\u0010\u001e\u001a\u00020\u00172\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0002J\b\u0010!\u001a\u00020\u0017H\u0016J\b\u0010\"\u001a\u00020\u0017H\u0016J\b\u0010#\u001a\u00020\u0017H\u0014J\u0012\u0010$\u001a\u00020\u00172\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0014J\u0012\u0010%\u001a\u00020\u00172\b\u0010&\u001a\u0004\u0018\u00010'H\u0014J\b\u0010(\u001a\u00020\u0017H\u0016J\u0012\u0010)\u001a\u00020\u00172\b\u0010*\u001a\u0004\u0018\u00010'H\u0014J\b\u0010+\u001a\u00020\u0017H\u0014J\b\u0010,\u001a\u00020\u0017H\u0002J\u001a\u0010-\u001a\u00020\u00172\u0006\u0010.\u001a\u00020\u00062\b\b\u0002\u0010/\u001a\u00020\u0006H\u0002J\b\u00100\u001a\u00020\u0017H\u0002J\u0012\u00101\u001a\u00020\u00172\b\b\u0002\u00102\u001a\u00020\u000fH\u0002J\u000e\u00103\u001a\u00020\u00172\u0006\u00104\u001a\u00020\u000fJ\u000e\u00105\u001a\u00020\u00172\u0006\u00106\u001a\u00020\u000fJ\u000e\u00107\u001a\u00020\u00172\u0006\u00108\u001a\u00020\u0004R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\tX\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u000bR\u000e\u0010\f\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006;", d2 = {"Lyanxizao/dzxw/vip/MainActivity;", "Lyanxizao/dzxw/vip/base/BaseActivity;", "()V", "certStateBean", "Lyanxizao/dzxw/vip/bean/home/CertStateBean;", "dialogContent", "", "dialogOrderId", "fragmentArray", "", "Landroid/support/v4/app/Fragment;", "[Landroid/support/v4/app/Fragment;", "homeFragment", "Lyanxizao/dzxw/vip/base/BaseFragment;", "mDownLoad", "", "mDownLoadConn", "Landroid/content/ServiceConnection;", "mDownloadService", "Lyanxizao/dzxw/vip/update/DownloadService;", "teacherCertSuccess", "userCollegeFragment", "addListener", "", "changeFragment", "index", "", "contentViewLayoutId", "getLabelData", "getUserInfo", "handleIntent", "intent", "Landroid/content/Intent;", "initData", "initView", "onDestroy", "onNewIntent", "onRestoreInstanceState", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "onSaveInstanceState", "outState", "onStop", "showLiveDisconnectError", "showLiveEndSuccess", "content", "orderId", "showNotificationOpenDialog", "toOrderInfoPage", "isNewIntent", "updateTeacherCertSuccess", "success", "updateUser", "enable", "updateUserState", "certState", "DownLoadConn", "MainIntentOperateType", "app_release"}, k = 1, mv = {1, 1, 15})
public final class MainActivity extends BaseActivity {
    public boolean downloading;
    public HashMap viewCache;
    public CertStateBean certStateBean;
    public ServiceConnection mDownLoadConn;
    public DownloadService mDownloadService;
    public BaseFragment homeFragment = LoginCache.AccountState.Session.isTeacher() ? new TeacherHomeFragment() : new StudentHomeFragment();
    public String dialogContent;
    public String dialogOrderId;
    public boolean homeSelected;
    public static final Companion Companion = new Companion(null);
    public static final int OPERATE_LIVE_DISCONNECT = 1;
    public static final int OPERATE_MESSAGE = 2;
    public static final int OPERATE_LIVE_ORDER = 3;
    public static boolean takingOrders = false;
    public final BaseFragment userCollegeFragment = LoginCache.AccountState.Session.isTeacher() ? new TeacherInfoFragment() : new StudentUserFragment();
    public final Fragment[] fragmentArray = {this.homeFragment, this.userCollegeFragment};

    public MainActivity() {
        super(0, 1, null);
    }

    // Falls back to false when the caller leaves out isNewIntent (bit 1 of mask).
    public static void toOrderInfoPage$default(MainActivity activity, boolean isNewIntent, int mask, Object marker) {
        activity.toOrderInfoPage((mask & 1) != 0 ? false : isNewIntent);
    }

    // Falls back to an empty order id when the caller leaves it out (bit 2 of mask).
    public static void showOrderEndDialog$default(MainActivity activity, String content, String orderId, int mask, Object marker) {
        activity.showOrderEndDialog(content, (mask & 2) != 0 ? "" : orderId);
    }

    @Override // zalvotra.dzxw.vip.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override // zalvotra.dzxw.vip.base.BaseActivity
    public void initView() {
        initToolbar();
    }

    @Override // zalvotra.dzxw.vip.base.BaseActivity
    public void initData() {
        StringBuilder append = new StringBuilder().append("onMainCreate : deviceID = ").append(JPushInterface.getUdid(this)).append(" , registerID =  ").append(JPushInterface.getRegistrationID(this)).append(" , userId = ");
        LoginDataBean loginData = LoginCache.AccountState.Session.getLoginData();
        LoginInfoBean userInfo = loginData != null ? loginData.getUserInfo() : null;
        StringBuilder phoneBuilder = append.append(userInfo != null ? userInfo.getUserId() : null).append(", phone = ");
        LoginDataBean phoneLoginData = LoginCache.AccountState.Session.getLoginData();
        LoginInfoBean phoneUserInfo = phoneLoginData != null ? phoneLoginData.getUserInfo() : null;
        MobclickAgent.reportError(this, phoneBuilder.append(phoneUserInfo != null ? phoneUserInfo.getPhone() : null).toString());
        CharSequence token = Preferences.getString$default(LoginCache.TokenCache.INSTANCE, null, 1, null);
        if (token == null || token.length() == 0) {
            Navigator.instance.openLogin(this);
            finish();
            return;
        }
        this.mDownLoadConn = new DownLoadConn();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, this.fragmentArray[0]);
        transaction.add(R.id.main_container, this.fragmentArray[1]);
        transaction.commit();
        changeFragment(1);
        handleIntent(getIntent());
        NetEngine.Companion.getInstance().getApi().checkUpgrade(RequestBodiesKt.toJsonBody(new LinkedHashMap())).enqueue(new MainInfoCallback(this));
        showNotificationOpenDialog();
        loadLabelData();
    }

    private final void showNotificationOpenDialog() {
        if (!Storage.INSTANCE.areNotificationsEnabled(this)) {
            String loadString = ContextKt.loadString(this, R.string.common_open_notification_title);
            String loadString2 = ContextKt.loadString(this, R.string.common_open_notification_desc);
            String string = getString(R.string.common_to_open);
            DialogKt.showDialog$default(this, loadString, loadString2, null, new TitledAction(string, new OpenNotificationAction(this)), null, Integer.valueOf(R.mipmap.tongzhi), false, false, false, null, 964, null);
        }
    }

    @Override // zalvotra.dzxw.vip.base.BaseActivity
    public void addListener() {
        ((RadioGroup) findView(R.id.rg_main)).setOnCheckedChangeListener(new MainTabListener(this));
        if (LoginCache.AccountState.Session.isTeacher()) {
            TextView tv_teacher = (TextView) findView(R.id.tv_teacher);
            tv_teacher.setVisibility(View.VISIBLE);
            TextView tv_student = (TextView) findView(R.id.tv_student);
            tv_student.setVisibility(View.GONE);
            ((FrameLayout) findView(R.id.fl_circle)).setOnClickListener(new TeacherCircleListener(this));
            return;
        }
        TextView tv_teacher2 = (TextView) findView(R.id.tv_teacher);
        tv_teacher2.setVisibility(View.GONE);
        TextView tv_student2 = (TextView) findView(R.id.tv_student);
        tv_student2.setVisibility(View.VISIBLE);
        ((FrameLayout) findView(R.id.fl_circle)).setOnClickListener(new StudentCircleListener(this));
    }

    private final void loadLabelData() {
        if (!LoginCache.AccountState.Session.isTeacher()) {
            NetEngine.Companion.getInstance().getUserApi().fetchEvaluateTags(RequestBodiesKt.toJsonBody(new ArrayMap())).enqueue(new LabelDataCallback());
        }
    }

    private final void getUserInfo() {
        NetEngine.Companion.getInstance().getApi().fetchUserInfo(RequestBodiesKt.toJsonBody(new ArrayMap())).enqueue(new UserInfoCallback(this));
    }

    private final void handleIntent(Intent intent) {
        String userId;
        String sigUserId;
        if (intent != null) {
            int operation = intent.getIntExtra("operateType", -1);
            if (operation == OPERATE_LIVE_DISCONNECT) {
                showLiveDisconnectError();
                return;
            }
            if (operation == OPERATE_MESSAGE) {
                String endContent = intent.getStringExtra("msgContent");
                String endOrderId = intent.getStringExtra("orderId");
                if (!(endContent == null || endContent.length() == 0)) {
                    showOrderEndDialog(endContent, endOrderId == null ? "" : endOrderId);
                    return;
                }
                return;
            }
            if (operation == OPERATE_LIVE_ORDER) {
                String liveOrderId = intent.getStringExtra("orderId");
                String questionImageUrl = intent.getStringExtra("questionImage");
                String liveTeacherId = intent.getStringExtra("teacherId");
                LiveBroadcastActivity.Companion companion = LiveBroadcastActivity.Companion;
                String role = "2";
                LoginDataBean loginData = LoginCache.AccountState.Session.getLoginData();
                LoginInfoBean userInfo;
                if (loginData == null || (userInfo = loginData.getUserInfo()) == null || (userId = userInfo.getUserId()) == null) {
                    userId = "";
                }
                LoginDataBean sigLoginData = LoginCache.AccountState.Session.getLoginData();
                LoginInfoBean sigUserInfo;
                if (sigLoginData == null || (sigUserInfo = sigLoginData.getUserInfo()) == null || (sigUserId = sigUserInfo.getUserId()) == null) {
                    sigUserId = "";
                }
                String userSig = GenerateTestUserSig.generateUserSig(sigUserId);
                Integer orderNumber;
                int roomId = (liveOrderId != null && (orderNumber = StringsKt.toIntOrNull(liveOrderId)) != null) ? orderNumber : -1;
                startActivity(companion.createIntent(this, role, userId, userSig, roomId, liveOrderId != null ? liveOrderId : "", questionImageUrl != null ? questionImageUrl : "", liveTeacherId != null ? liveTeacherId : ""));
            }
        }
    }

    private final void showLiveDisconnectError() {
        DialogKt.showDialog$default(this, ContextKt.loadString(this, R.string.live_disconnect_tip_title), ContextKt.loadString(this, R.string.live_disconnect_tip_desc), null, new TitledAction(ContextKt.loadString(this, R.string.login_confirm), LoginConfirmAction.INSTANCE), null, null, false, false, false, null, 1012, null);
    }

    private final void showOrderEndDialog(String endContent, String endOrderId) {
        if (LoginCache.AccountState.Session.isTeacher()) {
            this.dialogContent = endContent;
            this.dialogOrderId = endOrderId;
            DialogKt.showDialog$default(this, ContextKt.loadString(this, R.string.live_teacher_end_succes_tip_title), endContent, null, new TitledAction(ContextKt.loadString(this, R.string.login_confirm), new OrderEndAction(this)), Integer.valueOf(R.mipmap.ic_popup_success), null, false, false, false, null, 996, null);
            return;
        }
        this.dialogContent = endContent;
        this.dialogOrderId = endOrderId;
        DialogKt.showDialog$default(this, ContextKt.loadString(this, R.string.live_disconnect_tip_title), endContent, null, new TitledAction(ContextKt.loadString(this, R.string.login_confirm), new LiveDisconnectAction(this, endOrderId)), null, null, false, false, false, null, 1012, null);
    }

    @Override // zalvotra.dzxw.vip.base.BaseActivity, android.app.Activity
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        toOrderInfoPage(true);
        handleIntent(intent);
    }

    @Override // zalvotra.dzxw.vip.base.BaseActivity
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            String string = savedInstanceState.getString("dialogContent");
            String savedOrderId = savedInstanceState.getString("dialogOrderId");
            if (!(string == null || string.length() == 0)) {
                String savedContent = string;
                if (savedContent == null) {
                    savedContent = "";
                }
                showOrderEndDialog(savedContent, savedOrderId == null ? "" : savedOrderId);
            }
        }
    }

    @Override // zalvotra.dzxw.vip.base.BaseActivity, android.app.Activity
    public void onSaveInstanceState(@Nullable Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.dialogContent != null && this.dialogContent.length() != 0) {
            if (outState != null) {
                outState.putString("dialogContent", this.dialogContent);
            }
        }
        if (this.dialogOrderId != null && this.dialogOrderId.length() != 0) {
            if (outState != null) {
                outState.putString("dialogOrderId", this.dialogOrderId);
            }
        }
    }

    @Override // zalvotra.dzxw.vip.base.BaseActivity, android.app.Activity
    public void onResume() {
        super.onResume();
        getUserInfo();
        AppConfig.INSTANCE.setForeground(true);
        toOrderInfoPage(false);
    }

    private final void toOrderInfoPage(boolean newIntent) {
        Log.e("TAG", "toOrderInfoPage1:" + AppConfig.INSTANCE.getOrderIds());
        if (!AppConfig.INSTANCE.getOrderIds().isEmpty()) {
            Log.e("TAG", "toOrderInfoPage2:" + AppConfig.INSTANCE.getOrderIds());
            Navigator navigator = Navigator.instance;
            String nextOrderId = AppConfig.INSTANCE.getOrderIds().get(0);
            if (nextOrderId == null) {
                nextOrderId = "";
            }
            navigator.openOrderInfo(this, nextOrderId);
            AppConfig.INSTANCE.getOrderIds().remove(0);
        }
    }

    @Override // zalvotra.dzxw.vip.base.BaseActivity
    public void onDestroy() {
        super.onDestroy();
        AppConfig.INSTANCE.setForeground(false);
    }

    @Override // zalvotra.dzxw.vip.base.BaseActivity, android.app.Activity
    public void onStop() {
        super.onStop();
        AppConfig.INSTANCE.setForeground(false);
    }

    public final void updateTeacherCertSuccess(boolean success) {
        takingOrders = success;
        TextView tv_teacher = (TextView) findView(R.id.tv_teacher);
        tv_teacher.setText(takingOrders ? "接单中" : "开始接单");
    }

    public final void updateUserState(@NotNull CertStateBean certState) {
        this.certStateBean = certState;
    }

    public final void updateUser(boolean enable) {
        this.homeSelected = enable;
        RadioGroup rg_main = (RadioGroup) findView(R.id.rg_main);
        if ((rg_main.getCheckedRadioButtonId() == R.id.rb_home && this.homeSelected) || !LoginCache.AccountState.Session.isTeacher()) {
            ((FrameLayout) findView(R.id.fl_tab)).setBackgroundColor(ContextKt.resolveColor(this, R.color.white));
        } else {
            ((FrameLayout) findView(R.id.fl_tab)).setBackgroundColor(ContextKt.resolveColor(this, R.color.color_bg));
        }
    }

    final void changeFragment(int index) {
        if (index == 1) {
            if (!this.homeSelected && LoginCache.AccountState.Session.isTeacher()) {
                ((FrameLayout) findView(R.id.fl_tab)).setBackgroundColor(ContextKt.resolveColor(this, R.color.color_bg));
            } else {
                ((FrameLayout) findView(R.id.fl_tab)).setBackgroundColor(ContextKt.resolveColor(this, R.color.white));
            }
        } else {
            ((FrameLayout) findView(R.id.fl_tab)).setBackgroundColor(ContextKt.resolveColor(this, R.color.color_bg));
        }
        // index is 1-based: the matching fragment is shown, all others are hidden
        int position = 0;
        for (Fragment fragment : this.fragmentArray) {
            int number = position + 1;
            if (number != index) {
                FragmentUtils.hide(fragment);
            } else {
                FragmentUtils.show(fragment);
            }
            position = number;
        }
    }

    private final class DownLoadConn implements ServiceConnection {
        public DownLoadConn() {
        }

        @Override // android.content.ServiceConnection
        public void onServiceConnected(@NotNull ComponentName name, @NotNull IBinder binder) {
            MainActivity.this.mDownloadService = ((DownloadService.LocalBinder) binder).getService();
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(@NotNull ComponentName name) {
            MainActivity.this.mDownloadService = null;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isTakingOrders() {
            return MainActivity.takingOrders;
        }

        public final void setTakingOrders(boolean open) {
            MainActivity.takingOrders = open;
        }
    }

    @Override // zalvotra.dzxw.vip.base.BaseActivity
    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // zalvotra.dzxw.vip.base.BaseActivity
    public View findView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
