/*
 * Robolectric tests of the sign-in screens against the backend: phone and code, a wrong code,
 * social sign-in followed by binding a phone, the identity choice, the agreement links, and a
 * stored session being sent on. Before each test the backend is started and the cached session is
 * logged out, so every test begins signed out. Screens are built through open, which records their
 * controllers so tearDown can close them. Codes are never typed by hand; they are read back from
 * the backend for the phone that asked.
 */
package zalvotra.dzxw.vip.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.socialize.SocialLoginAccounts;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.data.cache.LoginCache;
import app.network.RequestBodiesKt;
import backend.BackendServer;
import edu.jalvitro.app.network.managers.NetEngine;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.Screens;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.certification.ui.StudentCertActivity;
import zalvotra.dzxw.vip.login.ui.BindPhoneActivity;
import zalvotra.dzxw.vip.login.ui.LoginActivity;
import zalvotra.dzxw.vip.login.ui.SelectAccountIdentityActivity;
import zalvotra.dzxw.vip.order.OrderTestSupport;
import zalvotra.dzxw.vip.user.UserTestSupport;
import zalvotra.dzxw.vip.web.ui.WebViewActivity;

/** Issue 6: sign in with phone and SMS code, WeChat with bind phone, choose the identity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginFlowTest {
    /**
     * Shared across the tests of a run, so phones made in the same microsecond still differ. The
     * "137" prefix keeps these apart from the certification tests' "136" numbers.
     */
    private static int nextPhone = 0;

    /**
     * Holds the controllers of every screen opened in the current test; JUnit makes a new instance
     * for each test, so the list starts empty.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        UserTestSupport.startBackend();
        // a fresh install: nobody signed in
        LoginCache.AccountState.Session.logout();
    }

    @After
    public void tearDown() {
        // Clears any social account a test set, so a later test starts with none. The
        // not-installed test depends on this, because it sets no account itself.
        SocialLoginAccounts.clear();
        // closing the screens stops their countdown timers
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * setup takes the screen through create, start and resume and makes it visible. A null intent
     * lets Robolectric build a default one.
     */
    private <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * "137" plus eight digits of (microseconds + counter) mod 100000000. For example, 123456789012
     * µs with counter 0 gives 13756789012.
     */
    private static String newPhone() {
        return "137" + String.format("%08d", (System.nanoTime() / 1000 + nextPhone++) % 100000000L);
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Phone and code typed on the login screen, the box ticked, login tapped. */
    private static void signInOnScreen(LoginActivity login) {
        // The phone is typed before the send tap so that the code goes to this number. The idle
        // lets the request finish before the code is read back.
        String phone = newPhone();
        type(login, R.id.et_phone_number, phone);
        login.findViewById(R.id.tv_send_verify_code).performClick();
        UserTestSupport.idle();
        type(login, R.id.et_verify_code, BackendServer.lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.cbox_agreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        UserTestSupport.idle();
    }

    @Test
    public void signedInSchoolChildIsSentOn() throws Exception {
        // signed in before as a school child, not certified yet (welcome -> login: AppStartTest)
        String phone = newPhone();
        NetEngine net = NetEngine.Companion.getInstance();
        net.getApi().sendSms(RequestBodiesKt.toJsonBody(UserTestSupport.map("phone", phone))).execute();
        LoginDataBean data = net.getApi().login(RequestBodiesKt.toJsonBody(UserTestSupport.map("type", "1", "phone", phone,
                "smsCode", BackendServer.lastSmsCode(phone)))).execute().body().getData();
        data.getUserInfo().setUserType("2");
        LoginCache.TokenCache.INSTANCE.putString(data.getToken());
        LoginCache.AccountState.Session.save(data);

        // With a stored school-child session, login does not wait for input; it starts the student
        // certification screen and finishes.
        LoginActivity activity = open(LoginActivity.class, null);
        assertNotNull(OrderTestSupport.nextStarted(StudentCertActivity.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheWebPages() throws Exception {
        LoginActivity activity = open(LoginActivity.class, null);
        TextView agreement = (TextView) activity.findViewById(R.id.tv_agreement);
        // Gathers every clickable span in the agreement text. There must be exactly two, in order:
        // the user agreement, then the privacy policy.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(agreement);
        Intent page = OrderTestSupport.nextStarted(WebViewActivity.class);
        assertNotNull(page);
        assertTrue(page.getStringExtra("url").endsWith("#/useragreement"));
        assertEquals("用户协议", page.getStringExtra("title"));
        links[1].onClick(agreement);
        page = OrderTestSupport.nextStarted(WebViewActivity.class);
        assertNotNull(page);
        assertTrue(page.getStringExtra("url").endsWith("#/privacypolicy"));

        // the placeholder host is pointed at the backend replacement, which serves the page
        WebViewActivity web = open(WebViewActivity.class, page);
        // The web screen must load a URL under the configured web base. A plain HTTP GET on that
        // URL must answer 200, so the page really exists on the backend.
        String loaded = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(loaded.startsWith(System.getProperty("app.webBaseUrl")));
        HttpURLConnection connection = (HttpURLConnection) new URL(loaded).openConnection();
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    @Test
    public void phoneAndCodeSignIn() {
        LoginActivity activity = open(LoginActivity.class, null);
        // first launch: the agreement dialog
        Dialog dialog = Screens.openDialog();
        assertNotNull(dialog);
        Screens.show(activity, "login-agreement");
        dialog.findViewById(R.id.dialog_btn_sure).performClick();

        String phone = newPhone();
        type(activity, R.id.et_phone_number, phone);
        activity.findViewById(R.id.tv_send_verify_code).performClick();
        UserTestSupport.idle();
        String code = BackendServer.lastSmsCode(phone);
        assertNotNull(code);
        // After a successful send, the button text turns into a countdown before a new code can be
        // asked for.
        assertTrue(((TextView) activity.findViewById(R.id.tv_send_verify_code)).getText().toString().contains("秒后重新获取"));

        type(activity, R.id.et_verify_code, code);
        // Login stays disabled while the agreement box is unticked, even with both phone and code
        // filled in.
        assertFalse(activity.findViewById(R.id.btn_login).isEnabled());
        ((CheckBox) activity.findViewById(R.id.cbox_agreement)).setChecked(true);
        assertTrue(activity.findViewById(R.id.btn_login).isEnabled());
        Screens.show(activity, "login-filled");
        activity.findViewById(R.id.btn_login).performClick();
        UserTestSupport.idle();

        // A successful login leaves a token in the cached session.
        assertTrue(LoginCache.AccountState.Session.hasToken());
        // the push alias is the user id (kept by the push stand-in)
        assertEquals(LoginCache.AccountState.Session.getUserInfo().getUserId(),
                activity.getSharedPreferences("jpush_stand_in", 0).getString("alias", null));
        // a new user chooses the identity next
        assertNotNull(OrderTestSupport.nextStarted(SelectAccountIdentityActivity.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongCodeStaysOnTheScreen() {
        LoginActivity activity = open(LoginActivity.class, null);
        String phone = newPhone();
        type(activity, R.id.et_phone_number, phone);
        activity.findViewById(R.id.tv_send_verify_code).performClick();
        UserTestSupport.idle();
        String code = BackendServer.lastSmsCode(phone);
        // Types whichever of two fixed codes differs from the one issued, so the code is wrong
        // whatever the backend sent.
        type(activity, R.id.et_verify_code, "000000".equals(code) ? "111111" : "000000");
        ((CheckBox) activity.findViewById(R.id.cbox_agreement)).setChecked(true);
        activity.findViewById(R.id.btn_login).performClick();
        UserTestSupport.idle();

        // the server's message, and no next screen
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(null, OrderTestSupport.nextStarted(SelectAccountIdentityActivity.class));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wechatSignInBindsThePhone() {
        // The open and union ids include the current nanosecond count, so every run is a new
        // social user; that is why the bind-phone screen is expected.
        Map<String, String> account = new HashMap<>();
        account.put("uid", "wx-uid-1");
        account.put("openid", "wx-open-" + System.nanoTime());
        account.put("unionid", "wx-union-" + System.nanoTime());
        account.put("name", "微信用户");
        SocialLoginAccounts.setAccount(SHARE_MEDIA.WEIXIN, account);

        LoginActivity activity = open(LoginActivity.class, null);
        activity.findViewById(R.id.iv_wechat).performClick();
        // The permissions are granted only after the tap, because the tap is what asks for them.
        OrderTestSupport.grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE");
        UserTestSupport.idle();

        Intent bind = OrderTestSupport.nextStarted(BindPhoneActivity.class);
        assertNotNull(bind);
        // The bind screen is built from the intent login started, so it receives the social
        // sign-in's extras.
        BindPhoneActivity bindActivity = open(BindPhoneActivity.class, bind);
        String phone = newPhone();
        type(bindActivity, R.id.et_phone_number, phone);
        bindActivity.findViewById(R.id.tv_send_verify_code).performClick();
        UserTestSupport.idle();
        type(bindActivity, R.id.et_verify_code, BackendServer.lastSmsCode(phone));
        ((CheckBox) bindActivity.findViewById(R.id.cbox_agreement)).setChecked(true);
        Screens.show(bindActivity, "login-bind-phone");
        bindActivity.findViewById(R.id.btn_bind_phone).performClick();
        UserTestSupport.idle();

        // After the bind, the cached user carries the phone just typed.
        assertEquals(phone, LoginCache.AccountState.Session.getUserInfo().getPhone());
        assertNotNull(OrderTestSupport.nextStarted(SelectAccountIdentityActivity.class));
        assertTrue(bindActivity.isFinishing());
    }

    @Test
    public void wechatNotInstalledShowsItsToast() {
        LoginActivity activity = open(LoginActivity.class, null);
        // No social account is set here, so the tap ends in the not-installed toast.
        activity.findViewById(R.id.iv_wechat).performClick();
        OrderTestSupport.grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE");
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chooseSchoolChildIdentity() {
        // signed in, no identity yet
        LoginActivity login = open(LoginActivity.class, null);
        // Signs in a new phone user through the screen, which leads to the identity choice.
        signInOnScreen(login);
        assertNotNull(OrderTestSupport.nextStarted(SelectAccountIdentityActivity.class));

        SelectAccountIdentityActivity activity = open(SelectAccountIdentityActivity.class, null);
        // The two choices exclude each other: tapping school child after college student leaves
        // only the last tap selected.
        activity.findViewById(R.id.rl_college_student).performClick();
        activity.findViewById(R.id.rl_school_child).performClick();
        assertTrue(activity.findViewById(R.id.rl_school_child).isSelected());
        assertFalse(activity.findViewById(R.id.rl_college_student).isSelected());
        Screens.show(activity, "login-identity");
        activity.findViewById(R.id.btn_confirm).performClick();
        UserTestSupport.idle();

        // Confirming stores type "2", the value the certification tests use for this identity, and
        // moves on to student certification.
        assertEquals("2", LoginCache.AccountState.Session.getUserType());
        assertNotNull(OrderTestSupport.nextStarted(StudentCertActivity.class));
        assertTrue(activity.isFinishing());
    }
}
