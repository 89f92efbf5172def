package zalvotra.dzxw.vip.user;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sanrenxing.core.widget.NoScrollGridView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Metadata;

import app.util.ScreenUtils;
import app.ui.adapter.PackageAdapter;
import app.ui.user.AlipaySelectListener;
import app.ui.user.BackClickListener;
import app.ui.user.PackageListCallback;
import app.ui.user.RechargeClickListener;
import app.ui.user.SetMealItemClickListener;
import app.ui.user.UserInfoCallback;
import app.ui.user.WechatSelectListener;
import pay.PayManager;

import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BusinessBaseLoadingOnlyActivity;
import zalvotra.dzxw.vip.bean.home.PackageData;
import edu.jalvitro.app.network.managers.NetEngine;
import app.network.RequestBodiesKt;
import app.main.core.user.session.UserStore;

@Metadata(bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\u0018\0 \u00182\u00020\u0001:\u0001\u0018B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\b\u001a\u00020\tH\u0016J\b\u0010\n\u001a\u00020\u000bH\u0016J\b\u0010\f\u001a\u00020\tH\u0002J\b\u0010\r\u001a\u00020\tH\u0016J\b\u0010\u000e\u001a\u00020\tH\u0016J\b\u0010\u000f\u001a\u00020\tH\u0014J\u001e\u0010\u0010\u001a\u00020\t2\b\b\u0001\u0010\u0011\u001a\u00020\u000b2\n\b\u0002\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0002J\b\u0010\u0014\u001a\u00020\tH\u0002J\u0010\u0010\u0015\u001a\u00020\t2\u0006\u0010\u0016\u001a\u00020\u0017H\u0002R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lyanxizao/dzxw/vip/user/RechargeActivity;",
        "Lyanxizao/dzxw/vip/base/BusinessBaseLoadingOnlyActivity;", "()V", "adapter",
        "Lyanxizao/dzxw/vip/user/adapter/SetMealAdapter;", "mList", "", "Lyanxizao/dzxw/vip/bean/home/PackageData;",
        "addListener", "", "contentViewLayoutId", "", "getUserInfo", "initData", "initView", "onDestroy",
        "setBackBtnImage", "backImgId", "onClickListener", "Landroid/view/View$OnClickListener;", "setStatusBar",
        "setStatusBarFontDark", "dark", "", "Companion", "app_release"}, k = 1, mv = {1, 1, 15})
public final class RechargeActivity extends BusinessBaseLoadingOnlyActivity {
    public static final RechargeActivity.Companion Companion = new RechargeActivity.Companion();
    public List<PackageData> mList;
    public PackageAdapter adapter;
    public HashMap findViewCache;

    public final void getUserInfo() {
        showLoading$default(this, null, 1, null);
        ArrayMap<String, String> map = new ArrayMap<>();
        NetEngine.Companion.getInstance().getApi().fetchUserInfo(RequestBodiesKt.toJsonBody(map)).enqueue(new UserInfoCallback(this));
    }

    private final void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            setStatusBarFontDark(true);
            // Keep the content below the now transparent status bar
            ((LinearLayout) findCachedViewById(R.id.ll_container)).setPadding(0, ScreenUtils.INSTANCE.getStatusBarHeight(this), 0, 0);
        }
    }

    @Override
    public void addListener() {
        ((NoScrollGridView) findCachedViewById(R.id.gv_set_meal)).setOnItemClickListener(new SetMealItemClickListener(this));
        ((Button) findCachedViewById(R.id.bt_pay_now)).setOnClickListener(new RechargeClickListener(this));
    }

    @Override
    public void initView() {
        setStatusBar();
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        setBackBtnImage$default(this, R.mipmap.ic_back, null, 2, null);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }
        PayManager.Companion.initWechat(this, "YOUR_WECHAT_APP_ID");
        TextView timeView = (TextView) findCachedViewById(R.id.tv_time);
        timeView.setText(UserStore.UserSession.INSTANCE.getTimeText());
        TextView setMealTimeView = (TextView) findCachedViewById(R.id.tv_set_meal_time);
        setMealTimeView.setText(UserStore.UserSession.INSTANCE.getSetMealTimeText());
        TextView shareTimeView = (TextView) findCachedViewById(R.id.tv_share_time);
        shareTimeView.setText(UserStore.UserSession.INSTANCE.getShareTimeText());
        ((LinearLayout) findCachedViewById(R.id.ll_wechat_pay)).setOnClickListener(new WechatSelectListener(this));
        ((LinearLayout) findCachedViewById(R.id.ll_ali_pay)).setOnClickListener(new AlipaySelectListener(this));
    }

    @Override
    public void initData() {
        showLoading$default(this, null, 1, null);
        int selectId = getIntent().getIntExtra("selectId", -1);
        NetEngine.Companion.getInstance().getStudentApi().fetchRechargeConfig(RequestBodiesKt.toJsonBody(new LinkedHashMap())).enqueue(new PackageListCallback(this, selectId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PayManager.Companion.release();
    }

    // Bit 2 of the mask means the listener was left out and defaults to null
    public static void setBackBtnImage$default(RechargeActivity activity, int backImgId, View.OnClickListener onClickListener, int mask, Object marker) {
        activity.setBackBtnImage(backImgId, (mask & 2) != 0 ? null : onClickListener);
    }

    private final void setBackBtnImage(@DrawableRes int backImgId, View.OnClickListener onClickListener) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setHomeButtonEnabled(true);
        }
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(backImgId);
        }
        Toolbar navToolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        if (navToolbar != null) {
            navToolbar.setNavigationOnClickListener(new BackClickListener(this, onClickListener));
        }
    }

    private final void setStatusBarFontDark(boolean dark) {
        // MIUI
        try {
            Window window = getWindow();
            Class windowClass = getWindow().getClass();
            Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            Method setExtraFlags = windowClass.getMethod("setExtraFlags", int.class, int.class);
            if (dark) {
                setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                setExtraFlags.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Flyme
        try {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int darkBit = darkFlag.getInt(null);
            int flags = meizuFlags.getInt(attributes);
            meizuFlags.setInt(attributes, dark ? darkBit | flags : ~darkBit & flags);
            window.setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Android 6.0+: light status bar with dark icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && dark) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int contentViewLayoutId() {
        return R.layout.activity_recharge;
    }

    public RechargeActivity() {
        super();
    }

    public static final class Companion {
        public Companion() {}

        // Bit 2 of the mask means selectId was left out and defaults to -1
        public static Intent createIntent$default(RechargeActivity.Companion companion, Context context, int selectId, int mask, Object marker) {
            return companion.createIntent(context, (mask & 2) != 0 ? -1 : selectId);
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, int selectId) {
            Intent intent = new Intent(context, RechargeActivity.class);
            intent.putExtra("selectId", selectId);
            return intent;
        }
    }
}
