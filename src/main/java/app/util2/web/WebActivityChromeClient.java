/*
 * WebView chrome client that copies each received page title onto the hosting WebActivity.
 */
package app.util2.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import team.zhuoke.sdk.webview.WebActivity;

/**
 * Shows the page title as the screen title.
 */
public final class WebActivityChromeClient extends WebChromeClient {
    public final WebActivity activity;

    public WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A null title is skipped, which leaves the current screen title as it is.
        if (title != null) {
            activity.setTitle(title);
        }
    }
}
