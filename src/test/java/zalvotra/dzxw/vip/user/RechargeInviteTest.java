/*
 * Exercises the recharge screen against the test backend, with pay results set through PayAnswers,
 * and the invite web page with its JavaScript bridge. openRechargeAndPick signs in a new student,
 * stores the id in studentId and checks the three packages and the starting minutes. It then
 * selects the Alipay row and the second package, and both recharge tests continue from that point.
 * tearDown resets PayAnswers after each test, so a SUCCESS result set by one test does not carry
 * into another.
 */
package zalvotra.dzxw.vip.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import cn.beecloud.PayAnswers;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.Screens;

/** Issue 13: recharge (payment stand-in) and the invite page with its share popup. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechargeInviteTest {

    @After
    public void tearDown() {
        PayAnswers.reset();
    }

    /**
     * Static because openRechargeAndPick is static; each call overwrites it with the newly
     * signed-in student, so it only holds the current test's user.
     */
    static String studentId;

    static RechargeActivity openRechargeAndPick() throws Exception {
        studentId = UserTestSupport.signIn("2").getUserInfo().getUserId();
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        UserTestSupport.idle();
        GridView grid = activity.findViewById(R.id.gv_set_meal);
        // Three packages; the 30 and 0 minute texts are the new student's balance and package time
        // before any payment.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("30分钟", UserTestSupport.text(activity, R.id.tv_time));
        assertEquals("0分钟", UserTestSupport.text(activity, R.id.tv_set_meal_time));
        Screens.show(activity, "user-recharge");
        activity.findViewById(R.id.ll_ali_pay).performClick();
        // Position and id 1 select the second of the three packages, which the paid test expects
        // to add 300 minutes.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        return activity;
    }

    @Test
    public void unpaidRechargeShowsItsToast() throws Exception {
        RechargeActivity activity = openRechargeAndPick();
        activity.findViewById(R.id.bt_pay_now).performClick();
        UserTestSupport.idle();
        // With no pay result set, paying is answered as cancelled: the toast shows, one recharge
        // order stays waiting on the backend and the minutes stay at 30.
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(1, BackendServer.waitingRechargeSerials(studentId).size());
        assertEquals("30分钟", UserTestSupport.text(activity, R.id.tv_time));
    }

    @Test
    public void paidRechargeReloadsTheUserInfo() throws Exception {
        // Set before the screen opens so the pay call made by bt_pay_now is answered with SUCCESS.
        PayAnswers.setResult("SUCCESS");
        RechargeActivity activity = openRechargeAndPick();
        activity.findViewById(R.id.bt_pay_now).performClick();
        // the payment provider confirms the recharge order to the backend
        for (int i = 0; i < 50 && BackendServer.waitingRechargeSerials(studentId).isEmpty(); i++) {
            Thread.sleep(100);
        }
        // The serial is created by the pay request on another thread, so the loop above polls up
        // to about 5 s (50 times 100 ms) before the first waiting serial is confirmed; the app's
        // reload then runs on idle.
        assertTrue(BackendServer.confirmRechargePaid(BackendServer.waitingRechargeSerials(studentId).get(0)));
        UserTestSupport.idle();
        assertTrue(UserTestSupport.shows(activity, "支付成功"));
        // 30 starting minutes plus the 300 of the second package give 330, and tv_set_meal_time
        // goes from 0 to 300.
        assertEquals("330分钟", UserTestSupport.text(activity, R.id.tv_time));
        assertEquals("300分钟", UserTestSupport.text(activity, R.id.tv_set_meal_time));
        Screens.show(activity, "user-recharge-paid");
    }

    @Test
    public void invitePageSharesAndCopiesTheLink() throws Exception {
        UserTestSupport.signIn("2");
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        // The page URL is built from the app.webBaseUrl property that signIn sets to the backend
        // address.
        assertEquals(System.getProperty("app.webBaseUrl") + "app/index.html#/invite", shadowOf(web).getLastLoadedUrl());
        assertEquals("邀好友 免费学", UserTestSupport.text(activity, R.id.tv_title));

        // The bridge is built directly with the activity's title view and handler, so its calls
        // reach the screen without a page running in the web view.
        InviteActivity.JavaScriptInterface bridge = new InviteActivity.JavaScriptInterface(activity, web,
                (android.widget.TextView) activity.findViewById(R.id.tv_title), activity.handler);
        bridge.setTitle("邀请好友");
        // The new title shows only after idle, so the bridge applies it through the main looper.
        UserTestSupport.idle();
        assertEquals("邀请好友", UserTestSupport.text(activity, R.id.tv_title));

        // the page calls the bridge on the web view's own thread
        Thread page = new Thread(() -> bridge.toShare("{\"title\":\"一起来学\",\"desc\":\"免费答疑\",\"iconUrl\":\"i.png\",\"shareUrl\":\"https://invite.example/s/1\"}"));
        page.start();
        page.join();
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()); // views wait for the main thread
        UserTestSupport.idle();
        // After idle the popup exists; tapping its copy icon puts the shareUrl from the JSON on
        // the clipboard.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        popup.getContentView().findViewById(R.id.iv_share_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://invite.example/s/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
