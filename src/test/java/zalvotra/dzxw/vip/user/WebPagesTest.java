/*
 * Robolectric tests for the in-app web pages. The first test follows a link through
 * WebViewLauncher into WebViewActivity and checks its toolbar title, the URL it loads, a title
 * change sent through the JavaScript bridge, and closing on back. The second opens the SDK's
 * aggregate screen and checks the WebActivity it starts. Each test builds the next activity from
 * the intent captured on the previous activity's shadow.
 */
package zalvotra.dzxw.vip.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import app.web.WebViewLauncher;
import team.zhuoke.sdk.ZKAggActivity;
import team.zhuoke.sdk.webview.WebActivity;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.web.ui.WebViewActivity;

/** Issue 16: in-app web pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPagesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts with the backend set up by UserTestSupport.
        UserTestSupport.startBackend();
    }

    @Test
    public void linkOpensThePageWithItsTitle() {
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(WebViewLauncher.openWebView(login, "https://api.service.example/app/index.html#/useragreement", "用户协议"));
        // The launcher only queues the intent; the shadow hands it over so the test can check the
        // target and build that activity itself.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity activity = controller.get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.toolbar_tv_title)).getText().toString());
        WebView webView = activity.findViewById(R.id.web_view);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The launcher was given a full https address, yet the page must load under the configured
        // app.webBaseUrl, keeping only the path and fragment.
        assertEquals(System.getProperty("app.webBaseUrl") + "app/index.html#/useragreement", url);

        // the page's script sets another title through the bridge
        new WebViewActivity.JsBridge(activity, new android.os.Handler()).setTitle("服务条款");
        // The bridge was given a Handler, so the toolbar is read only after pending main-looper
        // work has run.
        UserTestSupport.idle();
        assertEquals("服务条款", ((TextView) activity.findViewById(R.id.toolbar_tv_title)).getText().toString());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sdkScreensOpen() {
        // Clicking R.id.screen on the aggregate screen must start WebActivity. That activity must
        // have JavaScript on, and its webView field must be the layout's web_view.
        ZKAggActivity agg = Robolectric.buildActivity(ZKAggActivity.class).setup().get();
        agg.findViewById(R.id.screen).performClick();
        Intent next = shadowOf(agg).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertTrue(web.webSettings.getJavaScriptEnabled());
        assertEquals(web.findViewById(R.id.web_view), web.webView);
    }
}
