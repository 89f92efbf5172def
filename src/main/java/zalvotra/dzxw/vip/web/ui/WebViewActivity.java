/*
 * initView sets up the ProgressWebView with JavaScript, DOM storage and file access enabled, a
 * LoggingWebViewClient, and a JsBridge exposed to the page. initData sets the title from the
 * extras and loads the URL after WebUrls.resolve. JavaScript interface calls arrive off the main
 * thread, so the bridge posts title changes through a Handler made in initView. Back steps through
 * page history before leaving.
 */
package zalvotra.dzxw.vip.web.ui;

import android.app.Activity;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.web.LoggingWebViewClient;
import app.web.SetTitleRunnable;
import app.web.WebUrls;
import ui.base2.BaseActivity;
import zalvotra.dzxw.vip.R;

/**
 * Shows one in-app web page: the extras "url" and "title" give the page and the first title; the
 * page's script may set another title through JavaScriptInterface.setTitle.
 */
public final class WebViewActivity extends BaseActivity {

    public WebViewActivity() {
        // default constructor arguments of BaseActivity
        super(0, 1, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        ProgressWebView webView = (ProgressWebView) findView(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new LoggingWebViewClient());
        // The string is the global name the page's script calls, so renaming it breaks every page
        // that uses it.
        webView.addJavascriptInterface(new JsBridge(this, new Handler()), "JavaScriptInterface");
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        setTitle(title != null ? title : "");
        String url = getIntent().getStringExtra("url");
        // With no "url" extra nothing loads, and the screen shows only the title.
        if (url != null) {
            ((ProgressWebView) findView(R.id.web_view)).loadUrl(WebUrls.resolve(url));
        }
    }

    @Override
    public void onBackPressed() {
        ProgressWebView webView = (ProgressWebView) findView(R.id.web_view);
        // goBack handles the press only while the view has history; otherwise the activity's
        // normal back runs.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public static final class JsBridge {
        @NotNull
        public final Activity activity;
        public final Handler handler;

        public JsBridge(@NotNull Activity activity, @NotNull Handler handler) {
            this.activity = activity;
            this.handler = handler;
        }

        @NotNull
        public final Activity getActivity() {
            return this.activity;
        }

        @JavascriptInterface
        public final void setTitle(@Nullable String title) {
            // Ignores null and empty titles, so e.g. setTitle("") posts nothing and the current
            // title stays.
            if (title != null && title.length() != 0) {
                this.handler.post(new SetTitleRunnable(this, title));
            }
        }
    }
}
