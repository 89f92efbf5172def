package zalvotra.dzxw.vip.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import e.m.b.a.ThemedActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;

import zalvotra.dzxw.vip.R;
import app.network.RequestBodiesKt;
import zalvotra.dzxw.vip.base.BaseActivity;
import app.login.listener.*;
import edu.jalvitro.app.network.managers.NetEngine;

/**
 * 选择用户身份类型
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0000\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\b\u0010\b\u001a\u00020\u0004H\u0016J\u0012\u0010\t\u001a\u00020\u00042\b\b\u0002\u0010\n\u001a\u00020\u000bH\u0002¨\u0006\f"}, d2 = {"Lyanxizao/dzxw/vip/login/ui/SelectAccountIdentityActivity;", "Lyanxizao/dzxw/vip/base/BaseActivity;", "()V", "addListener", "", "contentViewLayoutId", "", "initData", "initView", "selectAccountID", "userType", "", "app_release"}, k = 1, mv = {1, 1, 15})
public final class SelectAccountIdentityActivity extends BaseActivity {
    public java.util.HashMap findViewCache;
    // 选中的身份类型："1" 大学生，"2" 中小学生
    public String userType = "";
    
    // 未传入 userType 时以空串调用 selectAccountID
    public static void selectAccountID$default(SelectAccountIdentityActivity activity, String userType, int mask, Object marker) {
        activity.selectAccountID((mask & 1) != 0 ? "" : userType);
    }
    
    @java.lang.Override()
    public android.view.View findCachedViewById(int viewId) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            findViewCache.put(viewId, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void clearFindViewByIdCache() {
        HashMap viewCache = this.findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    @java.lang.Override()
    public int contentViewLayoutId() {
        return R.layout.activity_login_select_account_identity;
    }
    
    @java.lang.Override()
    public void initView() {
    }
    
    @java.lang.Override()
    public void initData() {
    }
    
    @java.lang.Override()
    public void addListener() {
        ((RelativeLayout) findCachedViewById(R.id.rl_college_student)).setOnClickListener(new StudentTypeClickListener(this));
        ((RelativeLayout) findCachedViewById(R.id.rl_school_child)).setOnClickListener(new ChildTypeClickListener(this));
        ((Button) findCachedViewById(R.id.btn_confirm)).setOnClickListener(new ConfirmClickListener(this));
    }
    
    public final void selectAccountID(java.lang.String userType) {
        ThemedActivity.showLoading$default(this, null, 1, null);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userType", userType);
        NetEngine.Companion.getInstance().getApi().bindIdentity(RequestBodiesKt.toJsonBody(params)).enqueue(new UserTypeCallback(this, userType));
    }
    
    public SelectAccountIdentityActivity() {
        super(0, 1, null);
    }
}
