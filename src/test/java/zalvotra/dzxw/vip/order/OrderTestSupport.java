package zalvotra.dzxw.vip.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import zalvotra.dzxw.vip.user.UserTestSupport;

/**
 * Steps of the order tests: the other side of an order (a student or a certified teacher on another
 * phone) acts on the backend replacement with its own token, through the same endpoints its app
 * would call; Dexter's permission screen is passed as a user granting the permissions would.
 */
public final class OrderTestSupport {
    /**
     * One client is shared by every call.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Added to the clock so two calls within the same microsecond still get different phone
     * numbers.
     */
    private static int nextPhone = 0;

    private OrderTestSupport() {
    }

    /** POSTs a JSON body as the user with this token; returns the reply's "data" (or throws on an error code). */
    public static JsonObject post(String token, String path, Object... kv) throws Exception {
        // The base URL ends in "/", so the path's leading "/" is dropped. Paths must start with
        // "/".
        String base = UserTestSupport.startBackend();
        Request.Builder request = new Request.Builder()
                .url(base + path.substring(1))
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(UserTestSupport.map(kv))));
        // The token is null for SMS and login calls, made before any token exists.
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            JsonObject reply = new Gson().fromJson(response.body().string(), JsonObject.class);
            // Any nonzero code throws, with the path and the whole reply in the message. Tests
            // match error codes such as 50109 in that text.
            if (reply.get("code").getAsInt() != 0) {
                throw new IllegalStateException(path + " -> " + reply);
            }
            // A missing or non-object "data" gives an empty object, so reading a field from it
            // yields null.
            return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
        }
    }

    /** Signs in a new user on "another phone" and returns its token (logins: 2 = not a first login any more). */
    public static String otherUser(String userType, int logins) throws Exception {
        // "138" plus eight digits. The modulo keeps eight digits and %08d pads with zeros. For
        // example, 123456789012 µs gives 56789012, so the phone is 13856789012.
        String phone = "138" + String.format("%08d", (System.nanoTime() / 1000 + nextPhone++) % 100000000L);
        String token = null;
        // Each round sends a fresh SMS code and logs in again. With logins 2 the user is past its
        // first login. With 0 the returned token is null.
        for (int i = 0; i < logins; i++) {
            post(null, "/api/sms/send", "phone", phone);
            token = post(null, "/api/app/login", "type", "1", "phone", phone, "smsCode", BackendServer.lastSmsCode(phone))
                    .get("token").getAsString();
        }
        post(token, "/api/person/appuser/bind/identity", "userType", userType);
        return token;
    }

    /** A teacher on another phone who has passed the certification (papers, exam, assessment video). */
    public static String certifiedTeacher() throws Exception {
        String token = otherUser("1", 1);
        post(token, "/api/person/userteacher/qualification/authentication", "university", "师范大学", "teachPrimary", "2",
                "education", "2", "firstName", "王", "lastName", "老师", "gender", "1", "avatar", "avatar/a.jpg",
                "cardFaceImgUrl", "cert/1.jpg", "cardBackImgUrl", "cert/2.jpg", "studentCardImgUrl", "cert/3.jpg",
                "chsiImgUrl", "cert/4.jpg");
        post(token, "/api/person/userteacher/assessment/standard", "answers", "A,B,D,A");
        post(token, "/api/person/userteacher/upload/assessment/video", "videoUrl", "video/v.mp4");
        return token;
    }

    /** A student on another phone releases a question; returns the order id. */
    public static String releasedOrder(String studentToken) throws Exception {
        return post(studentToken, "/api/trade/order/send", "subject", "2", "grade", "8", "questionImg", "question/q.jpg")
                .get("orderId").getAsString();
    }

    /** A small photo file as the gallery would hand it over. */
    public static File photo() throws Exception {
        // A 64×64 solid-colour PNG in a temp file.
        File file = File.createTempFile("question", ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(70, 130, 180));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens Dexter's permission screen that the app started, with the permissions granted. */
    public static void grantPermissions(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the permission screen is built, so it finds them
        // already granted.
        shadowOf(app).grantPermissions(permissions);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Other started intents are consumed while searching. A later nextStarted will not see
        // them.
        while (intent != null && !DexterActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        // If no permission screen was started, the method only idles.
        if (intent != null) {
            Robolectric.buildActivity(DexterActivity.class, intent).setup();
        }
        UserTestSupport.idle();
    }

    /** Saves a PNG of an open dialog as target/screens/NAME.png (Screens.show draws the activity only). */
    public static void showDialog(Dialog dialog, String name) throws Exception {
        View root = dialog.getWindow().getDecorView();
        // AT_MOST lets the dialog wrap its content, up to 480×800.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This path is relative to the working directory.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File("target/screens", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The next activity the app started, of the given class (others started meanwhile are skipped). */
    public static Intent nextStarted(Class<? extends Activity> cls) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Every intent up to and including the match is consumed. Non-matching ones and implicit
        // intents without a component are dropped.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
