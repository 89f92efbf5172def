/*
 * WebView client that logs each page URL as loading starts and stops any load that meets a
 * certificate error.
 */
package app.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.Nullable;

public final class LoggingWebViewClient extends WebViewClient {

    @Override
    public void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // String concatenation turns a null url into the text null, so logging never throws here.
        Log.e("TAG", "URL = " + url);
    }

    @Override
    public void onReceivedSslError(@Nullable WebView view, @Nullable SslErrorHandler handler,
                                   @Nullable SslError error) {
        // Pages with invalid certificates are not loaded.
        if (handler != null) {
            // cancel() tells the WebView to abandon the request; with a null handler nothing is
            // done.
            handler.cancel();
        }
    }

}
