/*
 * Robolectric tests that drive the certification screens against a backend started once for the
 * class. Every test except the upload one first signs in a fresh user through the network API. It
 * then builds an activity, fills its views, taps commit, and checks the toast, the next started
 * screen or what the server stored. Helpers act as the user: typing, tapping a grid cell, and
 * picking a photo through the chooser dialog, the permission screen and a faked gallery or camera
 * answer. The static phone counter and the session in TokenManager and LoginCache are shared, so
 * signIn has to run before a screen that reads the session is built.
 */
package zalvotra.dzxw.vip.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.OSSClient;
import com.google.gson.JsonObject;
import com.sanrenxing.oss.bean.OssUploadResult;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.network.RequestBodiesKt;
import app.oss.OssManager;
import app.network.client.TokenManager;
import app.data.cache.LoginCache;
import backend.BackendServer;
import edu.jalvitro.app.network.managers.NetEngine;
import zalvotra.dzxw.vip.MainActivity;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.Screens;
import zalvotra.dzxw.vip.WelcomeActivity;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.bean.oss.OssUploadCertImageListParams;
import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;
import zalvotra.dzxw.vip.certification.ui.CertificationRuleActivity;
import zalvotra.dzxw.vip.certification.ui.CertificationVideoActivity;
import zalvotra.dzxw.vip.certification.ui.SearchSchoolActivity;
import zalvotra.dzxw.vip.certification.ui.StudentCertActivity;
import zalvotra.dzxw.vip.login.ui.LoginActivity;
import zalvotra.dzxw.vip.order.OrderTestSupport;
import zalvotra.dzxw.vip.player.VideoPlayerActivity;
import zalvotra.dzxw.vip.user.UserTestSupport;
import zalvotra.dzxw.vip.web.ui.WebViewActivity;

/** Issue 7: student certification, teacher certification with photos, the rules and the video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificationFlowTest {
    /**
     * Added to the time-based phone number so that two sign-ins in the same microsecond still get
     * different numbers. It is static, so it keeps counting across the tests of one run.
     */
    private static int nextPhone = 0;

    /**
     * Runs once, before any test in this class, so every test here talks to the same backend.
     */
    @BeforeClass // before the app starts, so that its storage host is the backend's too
    public static void setUp() throws Exception {
        UserTestSupport.startBackend();
    }

    /** A new user signed in with phone and code who has chosen the identity, nothing certified yet. */
    private static void signIn(String userType) throws Exception {
        // The phone is "136" plus eight digits: the microsecond count plus the counter, taken
        // modulo 100000000 and zero padded. For example, 123456789012 µs with counter 0 gives
        // 56789012, so the phone is 13656789012.
        String phone = "136" + String.format("%08d", (System.nanoTime() / 1000 + nextPhone++) % 100000000L);
        NetEngine net = NetEngine.Companion.getInstance();
        // The SMS request has to come first so that the backend holds a code for this phone;
        // lastSmsCode then reads that code back for the login call.
        net.getApi().sendSms(RequestBodiesKt.toJsonBody(UserTestSupport.map("phone", phone))).execute();
        LoginDataBean data = net.getApi().login(RequestBodiesKt.toJsonBody(UserTestSupport.map("type", "1", "phone", phone,
                "smsCode", BackendServer.lastSmsCode(phone)))).execute().body().getData();
        // The token is set before bindIdentity, which names no user and so acts on whoever the
        // token belongs to. It is also cached so that screens built later find a signed-in
        // session.
        TokenManager.Companion.getInstance().setToken(data.getToken());
        LoginCache.TokenCache.INSTANCE.putString(data.getToken());
        net.getApi().bindIdentity(RequestBodiesKt.toJsonBody(UserTestSupport.map("userType", userType))).execute();
        // The bean was returned by login before the bind, so its user type is set by hand before
        // the session is saved for the screens to read.
        data.getUserInfo().setUserType(userType);
        LoginCache.AccountState.Session.save(data);
    }

    /**
     * setText fires the field's text watchers just as typing does, so any checks the screen runs
     * on input still happen.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a cell of an education/grade grid. */
    private static void pickCell(Activity activity, int gridId, int position) {
        // getView builds a new cell for the position rather than returning the one on screen. The
        // click therefore only works if the adapter attaches its listener to tv_edu inside
        // getView.
        GridView grid = (GridView) activity.findViewById(gridId);
        View cell = grid.getAdapter().getView(position, null, grid);
        cell.findViewById(R.id.tv_edu).performClick();
    }

    /**
     * Each call makes a separate temp file holding a 64×48 PNG filled with a single opaque colour.
     */
    private static File file(String suffix) throws Exception {
        File file = File.createTempFile("cert", suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // a real picture, so the form can show it
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(255, 152, 0));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Forgets the screens started so far (the gallery of an earlier pick included). */
    private static void drainStarted() {
        // The loop has no body on purpose: each getNextStartedActivity call removes one queued
        // intent, so looping until null empties the queue and later lookups see only new starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** Dexter's permission screen, if the app opened it, passed with the permissions granted. */
    private static void grant(String... permissions) {
        // The permissions are granted before the Dexter screen is built, so its check finds them
        // already held.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(permissions);
        Intent intent;
        // Intents queued ahead of the Dexter screen are thrown away. If no Dexter screen was
        // started, the whole queue is emptied and nothing is built.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && DexterActivity.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildActivity(DexterActivity.class, intent).setup();
                break;
            }
        }
        // Runs the queued main-thread work, so the permission callback reaches the screen before
        // the caller goes on.
        UserTestSupport.idle();
    }

    /** The picker dialog, permissions and the gallery (or the camera), as a user picks a photo. */
    private static void pickPhoto(Activity activity, int viewId, int requestCode, boolean camera) throws Exception {
        // Clears earlier starts, so the for-result intent read below is the one this pick starts.
        drainStarted();
        activity.findViewById(viewId).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(camera ? R.id.btn_open_camera : R.id.btn_choose_img).performClick();
        // Both permissions are granted whether the gallery or the camera was chosen.
        grant("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Checks that the request code is the one given. For example, the teacher test passes 1
        // for the head image and 4 for the student card.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(gallery);
        assertEquals(requestCode, gallery.requestCode);
        if (camera) { // the camera app writes its photo where it is told and answers no data
            // The camera intent carries an output Uri, and a fresh PNG is written into it through
            // the content resolver.
            try (OutputStream out = activity.getContentResolver().openOutputStream((Uri) gallery.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                Files.copy(file(".png").toPath(), out);
            }
        }
        // The camera answer has null data because the photo is already at the output Uri. The
        // gallery answer carries a file Uri of a new PNG.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(file(".png"))));
        UserTestSupport.idle();
    }

    @Test
    public void studentCertificationOpensMain() throws Exception {
        // User type "2" is the value the login tests store after the school-child identity is
        // chosen.
        signIn("2");
        StudentCertActivity activity = Robolectric.buildActivity(StudentCertActivity.class).setup().get();
        activity.findViewById(R.id.rb_student).performClick();
        type(activity, R.id.et_school, "实验中学");
        // Picks cell 7 of the grade grid, so the commit passes the grade check.
        pickCell(activity, R.id.gv_grade, 7);
        Screens.show(activity, "cert-student");
        activity.findViewById(R.id.btn_commit).performClick();
        UserTestSupport.idle();

        // A successful commit starts the main screen and finishes the form.
        assertNotNull(OrderTestSupport.nextStarted(MainActivity.class));
        assertTrue(activity.isFinishing());

        // started again from the launcher: welcome, then login goes on to the main screen
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent of the app's own package rebuilds the welcome screen. Idling the
        // main looper for three seconds lets its delayed work start login.
        Robolectric.buildActivity(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Built from the intent welcome started, login finds the saved session and goes straight
        // on to the main screen without any input.
        Robolectric.buildActivity(LoginActivity.class, OrderTestSupport.nextStarted(LoginActivity.class)).setup();
        assertNotNull(OrderTestSupport.nextStarted(MainActivity.class));
    }

    @Test
    public void studentCertificationMissingFieldShowsItsToast() throws Exception {
        signIn("2");
        StudentCertActivity activity = Robolectric.buildActivity(StudentCertActivity.class).setup().get();
        // With nothing filled in, the identity check fails first. After choosing parent, the grade
        // check is the next to fail, so the checks run in this order.
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.rb_parent).performClick();
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void schoolSearchReturnsThePickedSchool() throws Exception {
        signIn("1");
        SearchSchoolActivity activity = Robolectric.buildActivity(SearchSchoolActivity.class).setup().get();
        // Typing starts a search on the backend, and the idle lets its answer fill the list before
        // the count is checked.
        type(activity, R.id.et_search, "大学");
        UserTestSupport.idle();
        ListView list = (ListView) activity.findViewById(R.id.lv_school);
        assertTrue(list.getAdapter().getCount() > 0);
        Screens.show(activity, "cert-search-school");
        // The row is built through the adapter. Its name is read before the click, so the name
        // handed back in "schoolName" can be compared with it.
        View row = list.getAdapter().getView(0, null, list);
        String name = ((TextView) row.findViewById(R.id.tv_school_name)).getText().toString();
        row.findViewById(R.id.tv_school_name).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(name, shadowOf(activity).getResultIntent().getStringExtra("schoolName"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void teacherCertificationUploadsThePhotos() throws Exception {
        signIn("1");
        CertificationInfoActivity activity = Robolectric.buildActivity(CertificationInfoActivity.class).setup().get();
        // Lets the form's initial load finish before the first commit.
        UserTestSupport.idle();

        // a missing field first
        activity.findViewById(R.id.btn_commit).performClick();
        // With the form empty, the school is the first field the form checks.
        assertEquals("请选择所在学校", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_select_school).performClick();
        // The search screen is started for a result but never run; the test answers it directly
        // with a school name, which the label then shows.
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchSchoolActivity.class.getName(), search.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("schoolName", "师范大学"));
        assertEquals("师范大学", ((TextView) activity.findViewById(R.id.tv_select_school)).getText().toString());

        activity.findViewById(R.id.rb_math).performClick();
        activity.findViewById(R.id.cbox_english).performClick();
        pickCell(activity, R.id.gv_education, 1);
        type(activity, R.id.et_surname, "王");
        type(activity, R.id.et_name, "小明");
        activity.findViewById(R.id.rb_man).performClick();
        // the help link opens its page
        activity.findViewById(R.id.tv_how_to_take_student_info_pic).performClick();
        // The help link starts the web screen with a URL that ends in the help fragment for id 1.
        Intent help = OrderTestSupport.nextStarted(WebViewActivity.class);
        assertTrue(help.getStringExtra("url").endsWith("#/helpdetails?id=1"));
        // Five photos use request codes 1 to 5, in form order. Only the student card (code 4) goes
        // through the camera path.
        pickPhoto(activity, R.id.ll_select_head_img, 1, false);
        pickPhoto(activity, R.id.iv_id_card_positive, 2, false);
        pickPhoto(activity, R.id.iv_id_card_negative, 3, false);
        pickPhoto(activity, R.id.iv_student_card, 4, true);
        pickPhoto(activity, R.id.iv_student_info_pic, 5, false);

        Screens.show(activity, "cert-teacher-form");
        activity.findViewById(R.id.btn_commit).performClick();
        assertTrue(UserTestSupport.waitFor(activity, "认证信息已提交"));
        Screens.show(activity, "cert-teacher-submitted");
        // Confirming the "submitted" dialog moves the user on to the rules screen.
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.dialog_btn_sure).performClick();
        assertNotNull(OrderTestSupport.nextStarted(CertificationRuleActivity.class));

        // opened again: what the server keeps
        CertificationInfoActivity again = Robolectric.buildActivity(CertificationInfoActivity.class).setup().get();
        // The reopened form loads the stored qualification, so the school label and the name field
        // show what was sent.
        assertTrue(UserTestSupport.waitFor(again, "师范大学"));
        assertEquals("小明", ((TextView) again.findViewById(R.id.et_name)).getText().toString());
        // the name changed and sent again with the photos kept: stored on the storage host, shown surname first
        type(again, R.id.et_name, "小红");
        again.findViewById(R.id.btn_commit).performClick();
        assertTrue(UserTestSupport.waitFor(again, "认证信息已提交"));
        String token = TokenManager.Companion.getInstance().getToken();
        // Every stored photo URL must start with this storage host, and the rest of the URL must
        // match a file under the OSS client's local root in the "dzxw" folder.
        String host = System.getProperty("app.ossBucketUrl");
        JsonObject info = OrderTestSupport.post(token, "/api/person/userteacher/get/qualification/authentication");
        for (String photo : new String[] {"avatar", "cardFaceImgUrl", "cardBackImgUrl", "studentCardImgUrl", "chsiImgUrl"}) {
            String url = info.get(photo).getAsString();
            assertTrue(url, url.startsWith(host) && new File(OSSClient.localRoot(), "dzxw/" + url.substring(host.length())).isFile());
        }
        // The home page shows surname then given name: "王" and "小红" give "王小红".
        assertEquals("王小红", OrderTestSupport.post(token, "/api/person/userteacher/home/page").get("teacherName").getAsString());
    }

    @Test
    public void twoUploadBatchesAtOnceKeepTheirOwnResults() throws Exception {
        // A copy-on-write list, because the callbacks can run on upload threads while the test
        // thread reads its size.
        List<List<OssUploadResult>> results = new CopyOnWriteArrayList<>();
        OssManager.OnOssUploadFilesCallback callback = new OssManager.OnOssUploadFilesCallback() {
            @Override
            public void onSuccess(List<OssUploadResult> uploadResultList) {
                results.add(uploadResultList);
            }

            @Override
            public void onFailure(Exception exception, Exception exception2) {
            }
        };
        OssManager oss = OssManager.Companion.getInstance();
        // Two batches, of two files and one file, are started back to back without waiting, so
        // both are in flight at once.
        oss.uploadFiles(new OssUploadCertImageListParams(Arrays.asList(file(".png").getPath(), file(".png").getPath())), callback);
        oss.uploadFiles(new OssUploadCertImageListParams(Arrays.asList(file(".png").getPath())), callback);
        // Polls up to 50 times at 100 ms, about five seconds, stopping early once both batches
        // have answered.
        for (int i = 0; i < 50 && results.size() < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(2, results.size());
        // Which batch answers first is not fixed, so only the total is checked: 2 + 1 = 3 results,
        // none lost or duplicated.
        assertEquals(3, results.get(0).size() + results.get(1).size());
    }

    @Test
    public void rulesThenAssessmentVideo() throws Exception {
        // The qualification is posted straight through the API, so the rules screen sees a teacher
        // who has already filled in the form.
        signIn("1");
        // the qualification went in before (the form above)
        NetEngine.Companion.getInstance().getApi().submitQualification(RequestBodiesKt.toJsonBody(UserTestSupport.map(
                "university", "师范大学", "teachPrimary", "2", "education", "2", "firstName", "王", "lastName", "小明",
                "gender", "1", "avatar", "avatar/a.png", "cardFaceImgUrl", "cert/1.png", "cardBackImgUrl", "cert/2.png",
                "studentCardImgUrl", "cert/3.png", "chsiImgUrl", "cert/4.png"))).execute();
        CertificationRuleActivity rules = Robolectric.buildActivity(CertificationRuleActivity.class).setup().get();
        assertTrue(UserTestSupport.waitFor(rules, "教师认证须知"));
        Screens.show(rules, "cert-rules");
        rules.findViewById(R.id.iv_video_1).performClick();
        assertNotNull(OrderTestSupport.nextStarted(VideoPlayerActivity.class));
        // Next starts the video step; that screen is then built directly rather than from the
        // started intent.
        rules.findViewById(R.id.btn_next).performClick();
        UserTestSupport.idle();
        assertNotNull(OrderTestSupport.nextStarted(CertificationVideoActivity.class));

        CertificationVideoActivity video = Robolectric.buildActivity(CertificationVideoActivity.class).setup().get();
        video.findViewById(R.id.btn_upload_video).performClick();
        // Upload before any video is chosen is refused with a toast.
        assertEquals("请先选择试讲视频", ShadowToast.getTextOfLatestToast());
        // Uses the same path as a photo pick: clear earlier starts, tap choose, grant, then answer
        // the gallery. The answer is a .mp4-named temp file that holds the PNG bytes file()
        // writes.
        drainStarted();
        video.findViewById(R.id.btn_choose_video).performClick();
        grant("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowActivity.IntentForResult gallery = shadowOf(video).getNextStartedActivityForResult();
        assertNotNull(gallery);
        shadowOf(video).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(".mp4"))));
        Screens.show(video, "cert-video");
        video.findViewById(R.id.btn_upload_video).performClick();
        // Once the video is accepted, the screen goes on to the main screen.
        assertTrue(UserTestSupport.waitFor(video, "考核视频已提交"));
        assertNotNull(OrderTestSupport.nextStarted(MainActivity.class));
    }
}
