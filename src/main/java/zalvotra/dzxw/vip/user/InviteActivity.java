package zalvotra.dzxw.vip.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

import kotlin.Metadata;

import core.picker.dialog.CommonPopupWindow;
import app.util.StatusBarUtil;
import app.web.WebUrls;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BusinessBaseLoadingOnlyActivity;
import app.data.cache.LoginCache;
import app.ui.user.InviteBackClickListener;
import app.ui.user.ShareResultListener;
import app.ui.user.TextSetter;
import zalvotra.dzxw.vip.user.data.ShareData;
import app.money.popup.ShareViewHolder;
import zalvotra.dzxw.vip.web.ui.ProgressWebView;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u00112\u00020\u0001:\u0002\u0011\u0012B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\u0006H\u0016J\b\u0010\n\u001a\u00020\u0006H\u0016J\"\u0010\u000b\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\b2\u0006\u0010\r\u001a\u00020\b2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0014J\b\u0010\u0010\u001a\u00020\u0006H\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lyanxizao/dzxw/vip/user/InviteActivity;", "Lyanxizao/dzxw/vip/base/BusinessBaseLoadingOnlyActivity;", "()V", "handler", "Landroid/os/Handler;", "addListener", "", "contentViewLayoutId", "", "initData", "initView", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onDestroy", "Companion", "JavaScriptInterface", "app_release"}, k = 1, mv = {1, 1, 15})
public final class InviteActivity extends BusinessBaseLoadingOnlyActivity {
    public static final Companion Companion = new Companion();
    public HashMap viewCache;
    public final Handler handler = new Handler();

    @Override
    public void addListener() {
        ((ImageView) findView(R.id.iv_back)).setOnClickListener(new InviteBackClickListener(this));
    }

    @Override
    public void initView() {
        StatusBarUtil.INSTANCE.setTransparentStatusBar(this);
        WebView webView = (ProgressWebView) findView(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        WebView jsTarget = (ProgressWebView) findView(R.id.web_view);
        ProgressWebView rootView = (ProgressWebView) findView(R.id.web_view);
        TextView titleView = (TextView) findView(R.id.tv_title);
        jsTarget.addJavascriptInterface(new JavaScriptInterface(this, rootView, titleView, this.handler), "JavaScriptInterface");
        ((ProgressWebView) findView(R.id.web_view)).loadUrl(WebUrls.resolve("https://app-host.example/app/index.html#/invite"));
        TextView title = (TextView) findView(R.id.tv_title);
        title.setText(LoginCache.AccountState.Session.isTeacher() ? "\u9080\u65b0\u4eba \u5f97\u73b0\u91d1"
                : "\u9080\u597d\u53cb \u514d\u8d39\u5b66");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViews() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int contentViewLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void initData() {}

    public static final class JavaScriptInterface {
        @NotNull
        public final Activity activity;
        public final View rootView;
        public final TextView titleView;
        public final Handler handler;

        public JavaScriptInterface(@NotNull Activity activity, @NotNull View rootView, @NotNull TextView tvTitle, @NotNull Handler handler) {
            this.activity = activity;
            this.rootView = rootView;
            this.titleView = tvTitle;
            this.handler = handler;
        }

        // Accessor used by TextSetter.
        public static final TextView getTitleView(JavaScriptInterface jsInterface) {
            return jsInterface.titleView;
        }

        @JavascriptInterface
        public final void setTitle(@Nullable String title) {
            if (title != null && title.length() != 0) {
                try {
                    handler.post(new TextSetter(this, title));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public final void toShare(@NotNull String argsJson) {
            if (argsJson.length() > 0) {
                try {
                    JSONObject object = new JSONObject(argsJson);
                    String title = object.optString("title");
                    String desc = object.optString("desc");
                    String iconUrl = object.optString("iconUrl");
                    String shareUrl = object.optString("shareUrl");
                    Log.e("TAG", "======" + title + " , " + desc + "," + iconUrl + " ," + shareUrl);
                    // The bridge calls in on a background thread; the popup is shown on the main one.
                    handler.post(() -> showShareDialog(title, desc, shareUrl, iconUrl));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @NotNull
        public final Activity getActivity() {
            return activity;
        }

        private final void showShareDialog(String title, String desc, String shareUrl, String iconUrl) {
            CommonPopupWindow popupWindow = new CommonPopupWindow(activity);
            popupWindow.setViewHolder(new ShareViewHolder(activity, new ShareData(title, desc, shareUrl, iconUrl), new ShareResultListener()));
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            return new Intent(context, InviteActivity.class);
        }
    }
}
