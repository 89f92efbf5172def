package zalvotra.dzxw.vip.login.ui;

import android.app.AlertDialog;
import android.os.Handler;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.karumi.dexter.Dexter;
import app.dialog.ContextKt;
import app.dialog.DialogHolder;
import app.dialog.DialogKt;
import app.dialog.TitledAction;
import e.m.b.a.ThemedActivity;
import com.sanrenxing.core.widget.ClearEditText;
import app.social.auth.ShareAuthHelper;
import com.sanrenxing.umeng.UserAuthData;
import com.umeng.socialize.UMShareAPI;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

import kotlin.Metadata;

import zalvotra.dzxw.vip.R;
import app.network.RequestBodiesKt;
import zalvotra.dzxw.vip.base.BaseActivity;
import app.navigation.Navigator;
import app.login.listener.*;
import edu.jalvitro.app.network.managers.NetEngine;
import app.data.cache.LoginCache;

/**
 * 用户登录界面
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\b\u0010\u0010\u001a\u00020\u0011H\u0016J\b\u0010\u0012\u001a\u00020\u0004H\u0016J\b\u0010\u0013\u001a\u00020\u0011H\u0016J\b\u0010\u0014\u001a\u00020\u0011H\u0016J0\u0010\u0015\u001a\u00020\u00112\u0006\u0010\u0016\u001a\u00020\u00172\b\b\u0002\u0010\u0018\u001a\u00020\u00172\b\b\u0002\u0010\u0019\u001a\u00020\u00172\n\b\u0002\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0002J\"\u0010\u001c\u001a\u00020\u00112\u0006\u0010\u001d\u001a\u00020\u00042\u0006\u0010\u001e\u001a\u00020\u00042\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0014J\b\u0010!\u001a\u00020\u0011H\u0002J\b\u0010\"\u001a\u00020\u0011H\u0014J\u0010\u0010#\u001a\u00020\u00112\u0006\u0010$\u001a\u00020%H\u0002J\u0010\u0010&\u001a\u00020\u00112\u0006\u0010\u0018\u001a\u00020\u0017H\u0002J\b\u0010'\u001a\u00020\u0011H\u0002J\b\u0010(\u001a\u00020\u0011H\u0002J\u0010\u0010)\u001a\u00020\u00112\u0006\u0010\u0016\u001a\u00020\u0004H\u0002J\u0010\u0010*\u001a\u00020\u00112\u0006\u0010\u0016\u001a\u00020\u0004H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e¢\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004¢\u0006\u0002\n\u0000R\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u000e\u0010\u000f\u001a\u00020\u0004X\u0082D¢\u0006\u0002\n\u0000¨\u0006+"}, d2 = {"Lyanxizao/dzxw/vip/login/ui/LoginActivity;", "Lyanxizao/dzxw/vip/base/BaseActivity;", "()V", "countTime", "", "dialogView", "Lcom/sanrenxing/core/ext/DialogView;", "handler", "Landroid/os/Handler;", "timer", "Ljava/util/Timer;", "getTimer", "()Ljava/util/Timer;", "setTimer", "(Ljava/util/Timer;)V", "totalTime", "addListener", "", "contentViewLayoutId", "initData", "initView", "login", "type", "", "phone", "smsCode", "userAuthData", "Lcom/sanrenxing/umeng/UserAuthData;", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onCheckLoginBtn", "onDestroy", "sendBtnState", "isCanPress", "", "sendMsg", "showProtocolDialog", "showTimeCount", "thirdAuth", "tryAuthUser", "app_release"}, k = 1, mv = {1, 1, 15})
public final class LoginActivity extends BaseActivity {
    public final android.os.Handler handler = new Handler();
    public final int totalTime;
    public int countTime;
    public DialogHolder dialogView;
    @org.jetbrains.annotations.Nullable()
    public java.util.Timer timer;
    public java.util.HashMap findViewCache;
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.Timer getTimer() {
        return timer;
    }
    
    public final void setTimer(@org.jetbrains.annotations.Nullable()
    java.util.Timer timer) {
        this.timer = timer;
    }
    
    // 按位掩码为未传入的参数填默认值后调用 login
    public static void login$default(LoginActivity activity, String type, String phone, String smsCode, UserAuthData userAuthData, int mask, Object marker) {
        activity.login(type, (mask & 2) != 0 ? "" : phone, (mask & 4) != 0 ? "" : smsCode, (mask & 8) != 0 ? null : userAuthData);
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
        HashMap viewCache = findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    @java.lang.Override()
    public int contentViewLayoutId() {
        return R.layout.activity_login;
    }
    
    @java.lang.Override()
    public void initView() {
        setBackBtnImage(R.mipmap.ic_close, null);
        setTitle("");
        SpannableString agreementTip = new SpannableString(ContextKt.loadString(this, R.string.login_agreement_tip));
        agreementTip.setSpan(new UserAgreementSpan(this), 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        agreementTip.setSpan(new PrivacyPolicySpan(this), 15, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        TextView agreementView = (TextView) findCachedViewById(R.id.tv_agreement);
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView agreementTextView = (TextView) findCachedViewById(R.id.tv_agreement);
        agreementTextView.setText(agreementTip);
    }
    
    @java.lang.Override()
    public void initData() {
        if (LoginCache.AccountState.Session.isLoggedIn()) {
            Navigator.instance.openCertification(this);
            finish();
            return;
        }
        if (LoginCache.AccountState.Session.hasToken()) {
            if (!LoginCache.AccountState.Session.hasIdentity() && LoginCache.AccountState.Session.isFirstLogin()) {
                Navigator.instance.openSelectIdentity(this);
                finish();
                return;
            }
            Navigator.instance.openMainWithMessage(this, -1, "", "", "", "");
            finish();
            return;
        }
        if (!LoginCache.ProtocolTip.INSTANCE.isShown(false)) {
            showProtocolDialog();
        }
    }
    
    public final void onCheckLoginBtn() {
        Button loginButton = (Button) findCachedViewById(R.id.btn_login);
        CheckBox agreementBox = (CheckBox) findCachedViewById(R.id.cbox_agreement);
        boolean checked = agreementBox.isChecked();
        boolean enabled = false;
        if (checked) {
            ClearEditText phoneInput = (ClearEditText) findCachedViewById(R.id.et_phone_number);
            if (String.valueOf(phoneInput.getText()).length() > 0) {
                ClearEditText codeInput = (ClearEditText) findCachedViewById(R.id.et_verify_code);
                if (String.valueOf(codeInput.getText()).length() > 0) {
                    enabled = true;
                }
            }
        }
        loginButton.setEnabled(enabled);
    }
    
    private final void showProtocolDialog() {
        SpannableString protocolMsg = new SpannableString(ContextKt.loadString(this, R.string.login_agreement_pop_msg));
        protocolMsg.setSpan(new UserAgreementClickSpan(this), 25, 31, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        protocolMsg.setSpan(new PrivacyPolicyClickSpan(this), 32, 38, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        protocolMsg.setSpan(new StyleSpan(Typeface.BOLD), 45, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.dialogView = DialogKt.showDialog$default(this, ContextKt.loadString(this, R.string.login_user_protocol_title), protocolMsg, null,
                new TitledAction(ContextKt.loadString(this, R.string.login_user_protocol_agree), NoOpLambda.INSTANCE), null, null, true,
                false, false, Float.valueOf(12.0F), 420, null);
        DialogHolder dialog = this.dialogView;
        if (dialog != null) {
            TextView messageView = dialog.getContentView();
            if (messageView != null) {
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        LoginCache.ProtocolTip.INSTANCE.setShown(true);
    }
    
    public final void showTimeCount() {
        Timer oldTimer = this.timer;
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        this.timer = null;
        this.timer = new Timer();
        TextView sendView = (TextView) findCachedViewById(R.id.tv_send_verify_code);
        sendView.setEnabled(false);
        Timer newTimer = this.timer;
        if (newTimer != null) {
            newTimer.schedule(new CountdownTimerTask(this), 0L, 1000L);
        }
    }
    
    @java.lang.Override()
    public void addListener() {
        ((ClearEditText) findCachedViewById(R.id.et_phone_number)).addTextChangedListener(new LoginInputWatcher(this));
        ((ClearEditText) findCachedViewById(R.id.et_verify_code)).addTextChangedListener(new LoginInputWatcher(this));
        ((CheckBox) findCachedViewById(R.id.cbox_agreement)).setOnCheckedChangeListener(new LoginCheckListener(this));
        ((TextView) findCachedViewById(R.id.tv_send_verify_code)).setOnClickListener(new PhoneLoginClickListener(this));
        ((Button) findCachedViewById(R.id.btn_login)).setOnClickListener(new CodeLoginClickListener(this));
        ((ImageView) findCachedViewById(R.id.iv_wechat)).setOnClickListener(new WechatLoginClickListener(this));
        ((ImageView) findCachedViewById(R.id.iv_qq)).setOnClickListener(new QqLoginClickListener(this));
    }
    
    @java.lang.Override()
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable()
    android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        Timer oldTimer = this.timer;
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        this.timer = null;
        DialogHolder view = this.dialogView;
        if (view != null) {
            AlertDialog dialog = view.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
    
    public final void sendMsg(java.lang.String phone) {
        sendBtnState(false);
        Map<String, String> params = new ArrayMap<>();
        params.put("phone", phone);
        NetEngine.Companion.getInstance().getApi().sendSms(RequestBodiesKt.toJsonBody(params)).enqueue(new SendCodeResultCallback(this));
    }
    
    public final void thirdAuth(int type) {
        ThirdAuthListener listener = new ThirdAuthListener(this);
        if (type == 2) {
            ShareAuthHelper.authQq(this, listener);
        } else {
            ShareAuthHelper.authWeixin(this, listener);
        }
    }
    
    private final void login(java.lang.String type, java.lang.String phone, java.lang.String smsCode, com.sanrenxing.umeng.UserAuthData userAuthData) {
        showLoading(ContextKt.loadString(this, R.string.login_loading));
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("phone", phone);
        params.put("smsCode", smsCode);
        String nickName = "";
        String unionId;
        if (userAuthData == null || (unionId = userAuthData.getUnionId()) == null) {
            unionId = "";
        }
        params.put("tencentUnionId", unionId);
        String openId;
        if (userAuthData == null || (openId = userAuthData.getOpenId()) == null) {
            openId = "";
        }
        params.put("openId", openId);
        params.put("inviteUserId", "");
        if (userAuthData != null) {
            String name = userAuthData.getName();
            if (name != null) {
                nickName = name;
            }
        }
        params.put("nickName", nickName);
        NetEngine.Companion.getInstance().getApi().login(RequestBodiesKt.toJsonBody(params)).enqueue(new LoginResultCallback(this, type, userAuthData));
    }
    
    public final void sendBtnState(boolean isCanPress) {
        if (isCanPress) {
            dismissLoading();
            TextView sendView = (TextView) findCachedViewById(R.id.tv_send_verify_code);
            sendView.setEnabled(true);
        } else {
            ThemedActivity.showLoading$default(this, null, 1, null);
            TextView sendView = (TextView) findCachedViewById(R.id.tv_send_verify_code);
            sendView.setEnabled(false);
        }
    }
    
    public final void tryAuthUser(int type) {
        Dexter.withActivity(this)
                .withPermissions(Arrays.asList("android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE")).withListener(new AuthPermissionListener(this, type)).check();
    }
    
    public LoginActivity() {
        super(0, 1, null);
        totalTime = 60;
        countTime = totalTime;
    }
}
