/*
 * Hosts a WebView screen with zoom, caching, file access and DOM storage configured. initData
 * binds the view and its settings, and attaches a chrome client that receives this activity. The
 * onResume/onStop pair then switches JavaScript on while the screen is visible and off once it
 * stops. webSettings is assigned only in initData, so initData must have run before onResume, or
 * webSettings is still null.
 */
package team.zhuoke.sdk.webview;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import zalvotra.dzxw.vip.R;
import app.util2.web.WebActivityChromeClient;

import base.common.ui.activity.BaseActivity;

public class WebActivity extends BaseActivity {

    public WebView webView;

    public WebSettings webSettings;

    public void initData() {
        webView = findViewById(R.id.web_view);
        webSettings = webView.getSettings();

        //支持屏幕缩放
        webSettings.setUseWideViewPort(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //隐藏webview缩放按钮
        webSettings.setDisplayZoomControls(false);

        // getDimension returns a float pixel value, and the int cast drops the fraction, so 16.5
        // becomes 16.
        int txtSize = (int)getResources().getDimension(R.dimen.txtSize);
        webSettings.setDefaultFontSize(txtSize);
        // Cached content is used when present, even if expired, and the network is used only on a
        // cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setAllowFileAccess(true);

        webView.setWebChromeClient(new WebActivityChromeClient(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enabled on every resume because onStop turns JavaScript off again.
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        webSettings.setJavaScriptEnabled(false);
    }
}
