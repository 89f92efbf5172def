package zalvotra.dzxw.vip.order.ui;

import android.content.Intent;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wingjay.blurimageviewlib.BlurImageView;

import app.dialog.ContextKt;
import e.m.b.a.ContentActivity;
import e.m.b.a.Preferences;
import app.util.StatusBarUtil;
import app.oss.ImageUrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import kotlin.Metadata;
import kotlin.text.StringsKt;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BusinessBaseLoadingOnlyActivity;
import app.data.cache.LoginCache;
import app.network.RequestBodiesKt;
import app.navigation.Navigator;
import edu.jalvitro.app.network.managers.NetEngine;
import app.order.countdown.CountdownTimerTask;
import app.order.countdown.ImageClickListener;
import app.order.countdown.GlideImageEngine;
import app.order.countdown.LiveStartCallback;
import app.order.countdown.OrderInfoCallback;
import app.order.countdown.OrderNumberClickListener;
import zalvotra.dzxw.vip.order.data.OrderInfoBean;

@Metadata(bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0014\u001a\u00020\u00152\u0006\u0010\t\u001a\u00020\nH\u0002J\b\u0010\u0016\u001a\u00020\u0015H\u0016J\u0010\u0010\u0017\u001a\u00020\u00152\u0006\u0010\u0018\u001a\u00020\nH\u0002J\b\u0010\u0019\u001a\u00020\u0004H\u0016J\u0010\u0010\u001a\u001a\u00020\n2\u0006\u0010\u001b\u001a\u00020\nH\u0002J\u0010\u0010\u001c\u001a\u00020\u00152\u0006\u0010\t\u001a\u00020\nH\u0002J\u0010\u0010\u001d\u001a\u00020\n2\u0006\u0010\u001e\u001a\u00020\nH\u0002J\b\u0010\u001f\u001a\u00020\u0015H\u0016J\b\u0010 \u001a\u00020\u0015H\u0016J\b\u0010!\u001a\u00020\u0015H\u0014J\u0012\u0010\"\u001a\u00020\u00152\b\u0010#\u001a\u0004\u0018\u00010$H\u0014J\u0010\u0010%\u001a\u00020\u00152\u0006\u0010\u000b\u001a\u00020\fH\u0002J\b\u0010&\u001a\u00020\u0015H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u000e\u0010\u0013\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0\u00a8\u0006'", d2 = {"Lyanxizao/dzxw/vip/order/ui/OrderInfoActivity;",
        "Lyanxizao/dzxw/vip/base/BusinessBaseLoadingOnlyActivity;", "()V", "countTime", "", "handler",
        "Landroid/os/Handler;", "imageBrowser", "Lcom/maning/imagebrowserlibrary/MNImageBrowser;", "orderId", "",
        "orderInfoBean", "Lyanxizao/dzxw/vip/order/data/OrderInfoBean;", "timer", "Ljava/util/Timer;", "getTimer",
        "()Ljava/util/Timer;", "setTimer", "(Ljava/util/Timer;)V", "totalTime", "acceptOrder", "", "addListener",
        "buildImageBrower", "imageUrl", "contentViewLayoutId", "getGradeName", "grade", "getOrderInfo",
        "getSubjectName", "subject", "initData", "initView", "onDestroy", "onNewIntent", "intent",
        "Landroid/content/Intent;", "showOrderInfo", "showTimeCount", "app_release"}, k = 1, mv = {1, 1, 15})
public final class OrderInfoActivity extends BusinessBaseLoadingOnlyActivity {
    public final int totalTime = 30;
    @org.jetbrains.annotations.Nullable()
    public java.util.Timer timer;
    public int countTime;
    public java.lang.String orderId;
    public zalvotra.dzxw.vip.order.data.OrderInfoBean orderInfoBean;
    public final android.os.Handler handler = new Handler();
    public MNImageBrowser imageBrowser;
    public java.util.HashMap findViewCache;
    
    private final void buildImageBrowser(java.lang.String imageUrl) {
        imageBrowser = MNImageBrowser.with(this).setCurrentPosition(0).setImageEngine(GlideImageEngine.instance).setImageUrl(imageUrl).setCustomProgressViewLayoutID(R.layout.layout_custom_progress_view)
                .setTransformType(ImageBrowserConfig.TransformType.Transform_Default).setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number).setIndicatorHide(false)
                .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait).setFullScreenMode(true).setOpenPullDownGestureEffect(true);
    }
    
    private final java.lang.String getGradeName(java.lang.String grade) {
        String[] grades = ContextKt.loadStringArray(this, R.array.grade);
        if (grades != null) {
            // grades are numbered from 1
            Integer number = StringsKt.toIntOrNull(grade);
            String name;
            if (number != null && number.intValue() - 1 >= 0 && number.intValue() - 1 < grades.length) {
                name = grades[number.intValue() - 1];
            } else {
                name = grade;
            }
            if (name != null) {
                grade = name;
            }
        }
        return grade;
    }
    
    private final java.lang.String getSubjectName(java.lang.String subject) {
        switch (subject) {
            case "1":
                subject = "\u8bed\u6587";
                break;
            case "2":
                subject = "\u6570\u5b66";
                break;
            case "3":
                subject = "\u82f1\u8bed";
                break;
            default:
                break;
        }
        return subject;
    }
    
    public final void showTimeCount() {
        Timer oldTimer = this.timer;
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        this.timer = null;
        this.countTime = totalTime;
        this.timer = new Timer();
        Timer newTimer = this.timer;
        if (newTimer != null) {
            newTimer.schedule(new CountdownTimerTask(this), 0L, 1000L);
        }
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.Timer getTimer() {
        return timer;
    }
    
    public final void setTimer(@org.jetbrains.annotations.Nullable()
    java.util.Timer timer) {
        this.timer = timer;
    }
    
    @java.lang.Override()
    public int contentViewLayoutId() {
        return R.layout.activity_teacher_order_info;
    }
    
    @java.lang.Override()
    public void initView() {
    }
    
    @java.lang.Override()
    public void addListener() {
        ((ImageView) findCachedViewById(R.id.iv_question)).setOnClickListener(new ImageClickListener(this));
        ((LinearLayout) findCachedViewById(R.id.rl_commit)).setOnClickListener(new OrderNumberClickListener(this));
    }
    
    @java.lang.Override()
    public void initData() {
        CharSequence token = Preferences.getString$default(LoginCache.TokenCache.INSTANCE, null, 1, null);
        if (token == null || token.length() == 0) {
            Navigator.instance.openLogin(this);
            finish();
            return;
        }
        StatusBarUtil.INSTANCE.setTransparentStatusBar(this);
        orderId = getIntent().getStringExtra("orderId");
        try {
            View childAt = ((BlurImageView) findCachedViewById(R.id.blurIv)).getChildAt(0);
            ImageView imageView = childAt instanceof ImageView ? (ImageView) childAt : null;
            if (imageView != null) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            ((BlurImageView) findCachedViewById(R.id.blurIv))
                    .setBlurImageByUrl("https://assets.example/app/android/person/bg_order.jpg");
        } catch (Exception e) {
            // the blurred background is optional
        }
        String id = orderId;
        if (id != null && id.length() != 0) {
            getOrderInfo(id);
        }
    }
    
    private final void getOrderInfo(java.lang.String orderId) {
        ContentActivity.showLoading$default(this, null, 1, null);
        Map<String, String> params = new ArrayMap<>();
        params.put("orderId", orderId);
        NetEngine.Companion.getInstance().getApi().fetchOrderSendInfo(RequestBodiesKt.toJsonBody(params))
                .enqueue(new OrderInfoCallback(this));
    }
    
    public final void acceptOrder(java.lang.String orderId) {
        ContentActivity.showLoading$default(this, null, 1, null);
        Map<String, String> params = new ArrayMap<>();
        params.put("orderId", orderId);
        NetEngine.Companion.getInstance().getApi().confirmReceipt(RequestBodiesKt.toJsonBody(params))
                .enqueue(new LiveStartCallback(this, orderId));
    }
    
    public final void showOrderInfo(zalvotra.dzxw.vip.order.data.OrderInfoBean orderInfoBean) {
        TextView gradeView = (TextView) findCachedViewById(R.id.tv_grade);
        String grade = orderInfoBean.getGrade();
        gradeView.setText(getGradeName(grade == null ? "" : grade));
        TextView subjectView = (TextView) findCachedViewById(R.id.tv_subject);
        String subject = orderInfoBean.getSubject();
        subjectView.setText(getSubjectName(subject == null ? "" : subject));
        TextView helpTimesView = (TextView) findCachedViewById(R.id.tv_help_times);
        String completedNum = orderInfoBean.getCompletedNum();
        helpTimesView.setText(completedNum == null ? "" : completedNum);
        TextView orderTipsView = (TextView) findCachedViewById(R.id.tv_order_tips);
        String notification = orderInfoBean.getNotification();
        orderTipsView.setText(notification == null ? "" : notification);
        RequestManager avatarRequests = Glide.with(this);
        String studentAvatar = orderInfoBean.getStudentAvatar();
        String avatarUrl = studentAvatar == null ? "" : studentAvatar;
        ImageView studentView = (CircleImageView) findCachedViewById(R.id.iv_stutent);
        avatarRequests.load(ImageUrlUtils.appendHeightParam(avatarUrl, studentView.getHeight()))
                .into((CircleImageView) findCachedViewById(R.id.iv_stutent));
        RequestManager questionRequests = Glide.with(this);
        String questionImgUrl = orderInfoBean.getQuestionImgUrl();
        String questionUrl = questionImgUrl == null ? "" : questionImgUrl;
        ImageView questionView = (ImageView) findCachedViewById(R.id.iv_question);
        questionRequests.load(ImageUrlUtils.appendHeightParam(questionUrl, questionView.getHeight()))
                .into((ImageView) findCachedViewById(R.id.iv_question));
        String browserImageUrl = orderInfoBean.getQuestionImgUrl();
        buildImageBrowser(browserImageUrl == null ? "" : browserImageUrl);
        showTimeCount();
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        Timer currentTimer = this.timer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }
        this.timer = null;
    }
    
    @java.lang.Override()
    public void onNewIntent(@org.jetbrains.annotations.Nullable()
    android.content.Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }
    
    public OrderInfoActivity() {
        super();
        countTime = totalTime;
    }
    
    @java.lang.Override()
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
    
    @java.lang.Override()
    public void clearFindViewByIdCache() {
        HashMap cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
