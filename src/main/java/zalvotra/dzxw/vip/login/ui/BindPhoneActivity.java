package zalvotra.dzxw.vip.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sanrenxing.core.widget.ClearEditText;
import com.sanrenxing.umeng.UserAuthData;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.login.listener.AgreementCheckedListener;
import zalvotra.dzxw.vip.login.listener.BindPhoneCallback;
import zalvotra.dzxw.vip.login.listener.BindPhoneClickListener;
import zalvotra.dzxw.vip.login.listener.CountDownTask;
import zalvotra.dzxw.vip.login.listener.PhoneNumberWatcher;
import app.login.listener.PrivacyPolicySpan;
import zalvotra.dzxw.vip.login.listener.SendMsgCallback;
import zalvotra.dzxw.vip.login.listener.SendVerifyCodeClickListener;
import app.login.listener.UserAgreementSpan;
import zalvotra.dzxw.vip.login.listener.VerifyCodeWatcher;
import app.dialog.ContextKt;
import app.network.RequestBodiesKt;
import edu.jalvitro.app.network.managers.NetEngine;
import e.m.b.a.ThemedActivity;
import zalvotra.dzxw.vip.base.BaseActivity;

import zalvotra.dzxw.vip.R;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\0  2\u00020\u0001:\u0001 B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0010\u001a\u00020\u0011H\u0016J\u001c\u0010\u0012\u001a\u00020\u00112\b\b\u0002\u0010\u0013\u001a\u00020\u00142\b\b\u0002\u0010\u0015\u001a\u00020\u0014H\u0002J\b\u0010\u0016\u001a\u00020\u0004H\u0016J\b\u0010\u0017\u001a\u00020\u0011H\u0016J\b\u0010\u0018\u001a\u00020\u0011H\u0016J\b\u0010\u0019\u001a\u00020\u0011H\u0002J\b\u0010\u001a\u001a\u00020\u0011H\u0014J\u0010\u0010\u001b\u001a\u00020\u00112\u0006\u0010\u001c\u001a\u00020\u001dH\u0002J\u0010\u0010\u001e\u001a\u00020\u00112\u0006\u0010\u0013\u001a\u00020\u0014H\u0002J\b\u0010\u001f\u001a\u00020\u0011H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u000e\u0010\r\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006!", d2 = {"Lyanxizao/dzxw/vip/login/ui/BindPhoneActivity;",
        "Lyanxizao/dzxw/vip/base/BaseActivity;", "()V", "countTime", "", "handler", "Landroid/os/Handler;", "timer",
        "Ljava/util/Timer;", "getTimer", "()Ljava/util/Timer;", "setTimer", "(Ljava/util/Timer;)V", "totalTime",
        "userAuthData", "Lcom/sanrenxing/umeng/UserAuthData;", "addListener", "", "bindPhone", "phone", "", "smsCode",
        "contentViewLayoutId", "initData", "initView", "onCheckLoginBtn", "onDestroy", "sendBtnState", "isCanPress", "",
        "sendMsg", "showTimeCount", "Companion", "app_release"}, k = 1, mv = {1, 1, 15})
public final class BindPhoneActivity extends BaseActivity {

public final int totalTime;

@Nullable
public Timer timer;

public HashMap viewCache;

public UserAuthData userAuthData;

public final Handler handler = new Handler();

public int countTime;

public static final Companion Companion = new Companion(null);

public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
        this();
    }

    @NotNull
    public final Intent createIntent(@NotNull Context context, @NotNull UserAuthData userAuthData) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userAuthData, "userAuthData");
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("userAuthData", userAuthData);
        return intent;
    }
}

public final void bindPhone(String phone, String smsCode) {
    ThemedActivity.showLoading$default(this, null, 1, null);
    final Map params = new LinkedHashMap();
    params.put("phone", phone);
    params.put("smsCode", smsCode);
    NetEngine.Companion.getInstance().getApi().bindPhone(RequestBodiesKt.toJsonBody(params)).enqueue(new BindPhoneCallback(this));
}

@Override
public void initView() {
    SpannableString agreementTip = new SpannableString(ContextKt.loadString(this, R.string.login_agreement_tip));
    agreementTip.setSpan(new UserAgreementSpan(this), 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    agreementTip.setSpan(new PrivacyPolicySpan(this), 15, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    TextView agreementView = (TextView) findCachedViewById(R.id.tv_agreement);
    Intrinsics.checkExpressionValueIsNotNull(agreementView, "tv_agreement");
    agreementView.setMovementMethod(LinkMovementMethod.getInstance());
    agreementView = (TextView) findCachedViewById(R.id.tv_agreement);
    Intrinsics.checkExpressionValueIsNotNull(agreementView, "tv_agreement");
    agreementView.setText(agreementTip);
}

public final void sendBtnState(boolean isCanPress) {
    if (isCanPress) {
        dismissLoading();
        TextView sendView = (TextView) findCachedViewById(R.id.tv_send_verify_code);
        Intrinsics.checkExpressionValueIsNotNull(sendView, "tv_send_verify_code");
        sendView.setEnabled(true);
    } else {
        ThemedActivity.showLoading$default(this, null, 1, null);
        TextView sendView = (TextView) findCachedViewById(R.id.tv_send_verify_code);
        Intrinsics.checkExpressionValueIsNotNull(sendView, "tv_send_verify_code");
        sendView.setEnabled(false);
    }
}

public final void sendMsg(String phone) {
    sendBtnState(false);
    final Map params = new LinkedHashMap();
    params.put("phone", phone);
    NetEngine.Companion.getInstance().getApi().sendSms(RequestBodiesKt.toJsonBody(params)).enqueue(new SendMsgCallback(this));
}

public final void showTimeCount() {
    Timer timer = this.timer;
    if (timer != null) {
        timer.cancel();
    }
    this.timer = null;
    this.timer = new Timer();
    TextView sendView = (TextView) findCachedViewById(R.id.tv_send_verify_code);
    Intrinsics.checkExpressionValueIsNotNull(sendView, "tv_send_verify_code");
    sendView.setEnabled(false);
    Timer newTimer = this.timer;
    if (newTimer != null) {
        // Count down once per second
        newTimer.schedule(new CountDownTask(this), 0, 1000);
    }
}

public final void onCheckLoginBtn() {
    Button bindButton = (Button) findCachedViewById(R.id.btn_bind_phone);
    Intrinsics.checkExpressionValueIsNotNull(bindButton, "btn_bind_phone");
    CheckBox agreementBox = (CheckBox) findCachedViewById(R.id.cbox_agreement);
    Intrinsics.checkExpressionValueIsNotNull(agreementBox, "cbox_agreement");
    boolean enabled = false;
    if (agreementBox.isChecked()) {
        ClearEditText input = (ClearEditText) findCachedViewById(R.id.et_phone_number);
        Intrinsics.checkExpressionValueIsNotNull(input, "et_phone_number");
        String phone = String.valueOf(input.getText());
        if (phone.length() > 0) {
            input = (ClearEditText) findCachedViewById(R.id.et_verify_code);
            Intrinsics.checkExpressionValueIsNotNull(input, "et_verify_code");
            if (String.valueOf(input.getText()).length() > 0) {
                enabled = true;
            }
        }
    }
    bindButton.setEnabled(enabled);
}

public static void bindPhone$default(BindPhoneActivity bindPhoneActivity, String phone, String smsCode, int mask, Object marker) {
    if ((mask & 1) != 0) {
        phone = "";
    }
    if ((mask & 2) != 0) {
        smsCode = "";
    }
    bindPhoneActivity.bindPhone(phone, smsCode);
}

@Override
public void addListener() {
    ((ClearEditText) findCachedViewById(R.id.et_phone_number)).addTextChangedListener(new PhoneNumberWatcher(this));
    ((ClearEditText) findCachedViewById(R.id.et_verify_code)).addTextChangedListener(new VerifyCodeWatcher(this));
    ((CheckBox) findCachedViewById(R.id.cbox_agreement)).setOnCheckedChangeListener(new AgreementCheckedListener(this));
    ((TextView) findCachedViewById(R.id.tv_send_verify_code)).setOnClickListener(new SendVerifyCodeClickListener(this));
    ((Button) findCachedViewById(R.id.btn_bind_phone)).setOnClickListener(new BindPhoneClickListener(this));
}

@Override
public void clearFindViewByIdCache() {
    if (this.viewCache != null) {
        this.viewCache.clear();
    }
}

@Override
public void initData() {
    Serializable serializable;
    Intent intent = getIntent();
    if (intent != null) {
        serializable = intent.getSerializableExtra("userAuthData");
    } else {
        serializable = null;
    }
    if (!(serializable instanceof UserAuthData)) {
        serializable = null;
    }
    this.userAuthData = (UserAuthData) serializable;
}

@Nullable
public final Timer getTimer() {
    return this.timer;
}

public final void setTimer(@Nullable Timer timer) {
    this.timer = timer;
}

public View findCachedViewById(int id) {
    if (this.viewCache == null) {
        this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(id));
    if (view == null) {
        view = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), view);
    }
    return view;
}

@Override
public int contentViewLayoutId() {
    return R.layout.activity_login_bind_phone;
}

public BindPhoneActivity() {
    super(0, 1, null);
    this.totalTime = 60;
    this.countTime = this.totalTime;
}

@Override
public void onDestroy() {
    super.onDestroy();
    Timer timer = this.timer;
    if (timer != null) {
        timer.cancel();
    }
    this.timer = null;
}
}
