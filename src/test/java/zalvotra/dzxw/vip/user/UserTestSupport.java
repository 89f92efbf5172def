package zalvotra.dzxw.vip.user;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.data.cache.LoginCache;
import app.main.core.user.session.UserStore;
import app.network.RequestBodiesKt;
import app.network.client.TokenManager;
import backend.BackendServer;
import edu.jalvitro.app.network.managers.NetEngine;
import zalvotra.dzxw.vip.Screens;
import zalvotra.dzxw.vip.bean.BaseBean;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.bean.user.UserInfoBean;

/**
 * Shared steps of the user-area tests: the backend replacement, a signed-in student or teacher
 * (signed in through the same endpoints the login screen uses), and waiting as a user would.
 */
public final class UserTestSupport {
    /**
     * Added to the clock, so two sign-ins within the same microsecond still get different phones.
     */
    private static int nextPhone = 0;

    private UserTestSupport() {
    }

    /**
     * Starts the backend only once per JVM. The properties are set on every call, before the app
     * reads them.
     */
    public static String startBackend() throws Exception {
        String base = BackendServer.baseUrl();
        if (base == null) {
            base = BackendServer.start(0);
        }
        System.setProperty("app.baseUrl", base);
        System.setProperty("app.webBaseUrl", base);
        System.setProperty("app.ossBucketUrl", base + "oss/dzxw/"); // the storage host: the backend serves the bucket
        return base;
    }

    /**
     * Takes alternating key and value. An odd count throws ArrayIndexOutOfBoundsException, a
     * non-String key throws ClassCastException, and no arguments gives an empty map.
     */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Makes the app's next requests as the given user (the token the login gave). */
    public static void as(LoginDataBean user) {
        // The token is set in all three places, so requests and screens that read the cache or the
        // session all see the same user.
        TokenManager.Companion.getInstance().setToken(user.getToken());
        LoginCache.TokenCache.INSTANCE.putString(user.getToken());
        LoginCache.AccountState.Session.save(user);
    }

    /** The teacher certification as the screens send it: qualification, the read standard and a trial video. */
    public static void certifyTeacher(LoginDataBean teacher) throws Exception {
        as(teacher);
        NetEngine net = NetEngine.Companion.getInstance();
        Map<String, Object> cert = new HashMap<>();
        for (String f : new String[] {"university", "teachGrade", "teachPrimary", "teachSecondary", "education", "firstName",
                "lastName", "gender", "avatar", "cardFaceImgUrl", "cardBackImgUrl", "studentCardImgUrl", "chsiImgUrl",
                "teacherCertificationImgUrl"}) {
            // Every field gets a non-empty value, "2" for teachPrimary; the school and the names
            // are set right after.
            cert.put(f, "teachPrimary".equals(f) ? "2" : "x");
        }
        cert.put("university", "师范大学");
        cert.put("firstName", "王");
        cert.put("lastName", "老师");
        // The three calls go in the order the screens send them. Their replies are not checked.
        net.getApi().submitQualification(RequestBodiesKt.toJsonBody(cert)).execute();
        net.getApi().submitAssessmentStandard(RequestBodiesKt.toJsonBody(map())).execute();
        net.getApi().uploadAssessmentVideo(RequestBodiesKt.toJsonBody(map("videoUrl", "trial.mp4"))).execute();
    }

    /** Finished orders between a student and a teacher: released, taken, and the class room closed. */
    public static void finishedOrders(LoginDataBean student, LoginDataBean teacher, int count) throws Exception {
        NetEngine net = NetEngine.Companion.getInstance();
        for (int i = 0; i < count; i++) {
            // Each order switches users: the student releases it, the teacher takes it and starts
            // timing, then closing the room finishes it.
            as(student);
            String orderId = net.getApi().releaseOrder(RequestBodiesKt.toJsonBody(map("subject", "2", "grade", "3", "questionImg", "q.png")))
                    .execute().body().getData().getOrderId();
            as(teacher);
            net.getApi().confirmReceipt(RequestBodiesKt.toJsonBody(map("orderId", orderId))).execute();
            net.getApi().startOrderTiming(RequestBodiesKt.toJsonBody(map("orderId", orderId, "type", "1"))).execute();
            // The order id must be numeric, or parseInt throws NumberFormatException.
            BackendServer.classroomDestroyed(Integer.parseInt(orderId));
        }
    }

    /** Signs a new user in with phone and SMS code and chooses the identity ("1" teacher, "2" student). */
    public static LoginDataBean signIn(String userType) throws Exception {
        startBackend();
        idle(); // a reply still on its way to the test before is handled before anyone signs in
        // "139" plus 8 digits; the modulo keeps the number below 10^8. A value of 12345 gives
        // 13900012345.
        String phone = "139" + String.format("%08d", (System.nanoTime() / 1000 + nextPhone++) % 100000000L);
        NetEngine net = NetEngine.Companion.getInstance();
        net.getApi().sendSms(RequestBodiesKt.toJsonBody(map("phone", phone))).execute();
        // The SMS code is read from the backend, because no phone receives it.
        String code = BackendServer.lastSmsCode(phone);
        BaseBean<LoginDataBean> login = net.getApi().login(RequestBodiesKt.toJsonBody(map("type", "1", "phone", phone, "smsCode", code))).execute().body();
        LoginDataBean data = login.getData();
        TokenManager.Companion.getInstance().setToken(data.getToken());
        LoginCache.TokenCache.INSTANCE.putString(data.getToken());
        net.getApi().bindIdentity(RequestBodiesKt.toJsonBody(map("userType", userType))).execute();
        // The reply to bindIdentity is not used; the type is set on the local copy so the saved
        // session matches it.
        data.getUserInfo().setUserType(userType);
        LoginCache.AccountState.Session.save(data);
        // Students also send the qualification step, with an empty school.
        if ("2".equals(userType)) {
            net.getApi().submitStudentQualification(RequestBodiesKt.toJsonBody(map("studentType", "1", "grade", "3", "school", ""))).execute();
        }
        BaseBean<UserInfoBean> info = net.getApi().fetchUserInfo(RequestBodiesKt.toJsonBody(map())).execute().body();
        UserStore.UserSession.INSTANCE.setUserInfo(info.getData());
        return data;
    }

    /** Lets the app's network replies arrive and their callbacks run. */
    public static void idle() {
        // 20 rounds of 50 ms real sleep plus 100 ms of looper time, about 1 s of real time and 2 s
        // of looper clock, so that delayed posts run too.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // A request still on its way (a loaded machine) is waited for without moving the clock.
        for (int i = 0; i < 200 && runningCalls() > 0; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        }
        // Handles a reply posted after the last check.
        ShadowLooper.idleMainLooper();
    }

    /** Calls the app's HTTP clients are still running; their replies are posted to the main looper. */
    private static int runningCalls() {
        int running = 0;
        try {
            for (java.lang.reflect.Field field : NetEngine.class.getDeclaredFields()) {
                if (field.getType() == retrofit2.Retrofit.class) {
                    field.setAccessible(true);
                    retrofit2.Retrofit retrofit = (retrofit2.Retrofit) field.get(NetEngine.Companion.getInstance());
                    running += ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return running;
    }

    /** Waits until the screen shows a text (or a toast says it), at most about 5 s. */
    public static boolean waitFor(Activity activity, String text) {
        // 50 rounds of 100 ms sleep plus 100 ms of looper time, with one more check after the last
        // round.
        for (int i = 0; i < 50; i++) {
            if (shows(activity, text)) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return shows(activity, text);
    }

    /**
     * Substring match over the screen's texts, the latest toast and the open dialog. A toast shown
     * earlier in the same test still counts.
     */
    public static boolean shows(Activity activity, String text) {
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        for (String t : texts) {
            if (t.contains(text)) {
                return true;
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast.contains(text)) {
            return true;
        }
        Dialog dialog = Screens.openDialog();
        if (dialog != null && dialog.getWindow() != null) {
            for (String t : Screens.texts(dialog.getWindow().getDecorView())) {
                if (t.contains(text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null when the view is missing or is not a TextView.
     */
    public static String text(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }
}
