/*
 * Builds a horizontal ProgressBar in the constructor, adds it as a child view and installs
 * ProgressChromeClient, which shows, advances and hides that bar as the page's load progress
 * changes.
 */
package zalvotra.dzxw.vip.web.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top edge that fills while a page loads and hides
 * when it is done.
 */
public class ProgressWebView extends WebView {
    public final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width and 6 tall; layout params take pixels, not dp, so the bar looks thinner on
        // denser screens.
        this.progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
        this.progressBar.setMax(100);
        this.addView(this.progressBar);
        // A later setWebChromeClient call would replace this client, and the bar would then stop
        // updating.
        this.setWebChromeClient(new ProgressChromeClient(this));
    }

    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    public static final class ProgressChromeClient extends WebChromeClient {
        public final ProgressWebView webView;

        public ProgressChromeClient(ProgressWebView webView) {
            this.webView = webView;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ProgressBar bar = this.webView.getProgressBar();
            // At 100 or more the bar is hidden; any lower value shows it again if it was gone and
            // sets it, so e.g. 30 arriving after a finished load brings the bar back at 30 of 100.
            if (newProgress >= 100) {
                bar.setVisibility(GONE);
            } else {
                if (bar.getVisibility() == GONE) {
                    bar.setVisibility(VISIBLE);
                }
                bar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
