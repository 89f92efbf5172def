/*
 * Robolectric tests of the student's question form. Submitting must check subject, grade and photo
 * in that order, each with its own toast. `filledIn` fills the form as a user would: a subject
 * radio, the grade list dialog, the photo chooser, the granted permissions, and a gallery result
 * for request 188. After a submit the screen waits for a teacher. The tests cover these outcomes:
 * a teacher takes the order and `MainActivity` is started; the countdown runs out and the student
 * waits again or cancels; the server is unreachable; or the student has no answer time left.
 */
package zalvotra.dzxw.vip.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.robolectric.shadows.ShadowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.cache.LoginCache;
import e.m.b.e.LoadingHelper;
import app.network.client.TokenManager;
import zalvotra.dzxw.vip.MainActivity;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.Screens;
import zalvotra.dzxw.vip.user.RechargeActivity;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;
import zalvotra.dzxw.vip.user.UserTestSupport;

/** Issue 9: a student asks a question (subject, grade, photo). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReleaseQuestionTest {

    @Test
    public void missingFieldShowsItsToast() throws Exception {
        // Signs in as user type "2".
        UserTestSupport.signIn("2");
        StudentReleaseQuestionActivity activity = Robolectric.buildActivity(StudentReleaseQuestionActivity.class).setup().get();
        // With nothing filled in, the subject check must fire first.
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择科目", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.rb_math).performClick();
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());

        // The grade row opens a list `AlertDialog`. The item click alone only selects; the
        // positive button applies the choice.
        activity.findViewById(R.id.ll_grade).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        // Child 7 at position 7 is expected to show as "初二" in `tv_grade`.
        picker.getListView().performItemClick(picker.getListView().getChildAt(7), 7, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("初二", ((TextView) activity.findViewById(R.id.tv_grade)).getText().toString());

        activity.findViewById(R.id.btn_commit).performClick();
        // Subject and grade are set, so the photo check is the last one left.
        assertEquals("请上传题目照片", ShadowToast.getTextOfLatestToast());
    }

    /** Subject, grade (the picker) and a photo (picker dialog, permissions, gallery) as a student fills them in. */
    private StudentReleaseQuestionActivity filledIn() throws Exception {
        StudentReleaseQuestionActivity activity = Robolectric.buildActivity(StudentReleaseQuestionActivity.class).setup().get();
        // English with list position 2 as the grade.
        activity.findViewById(R.id.rb_english).performClick();
        activity.findViewById(R.id.ll_grade).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(picker.getListView().getChildAt(2), 2, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Tapping the picture opens a chooser dialog, and its gallery button asks Dexter for the
        // permissions.
        activity.findViewById(R.id.iv_question_pic).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.btn_choose_img).performClick();
        // Grants camera and storage and runs Dexter's screen, so the app's permission callback can
        // go on to open the gallery.
        OrderTestSupport.grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(gallery);
        assertEquals(188, gallery.requestCode);
        File photo = OrderTestSupport.photo();
        // Hands back a file `Uri` as the gallery result. The screen must store the file's path as
        // the question image.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(photo.getPath(), StudentReleaseQuestionActivity.getQuestionBean(activity).getQuestionImg());
        // The idle lets the picked image load, so the view then holds a `BitmapDrawable`.
        UserTestSupport.idle();
        assertTrue(((ImageView) activity.findViewById(R.id.iv_question_pic)).getDrawable() instanceof BitmapDrawable);
        Screens.show(activity, "order-release-filled");
        return activity;
    }

    /** Lets the waiting countdown run out (the test shortens it to one second). */
    private void countdownRunsOut(StudentReleaseQuestionActivity activity) {
        // Sets the countdown to one second so the timeout dialog appears without a long wait.
        StudentReleaseQuestionActivity.setCountTime(activity, 1);
        assertTrue(UserTestSupport.waitFor(activity, "暂无老师接单"));
    }

    @Test
    public void releasedQuestionWaitsAndOpensTheClassWhenATeacherTakesIt() throws Exception {
        UserTestSupport.signIn("2");
        StudentReleaseQuestionActivity activity = filledIn();
        activity.findViewById(R.id.btn_commit).performClick();
        assertTrue(UserTestSupport.waitFor(activity, "正在为您匹配老师"));
        // The order id is read from the screen after the submit succeeded. It is used for the
        // teacher's receipt.
        String orderId = StudentReleaseQuestionActivity.getOrderId(activity);
        assertNotNull(orderId);
        OrderTestSupport.showDialog(Screens.openDialog(), "order-release-waiting");

        String teacher = OrderTestSupport.certifiedTeacher();
        // A teacher on another phone takes the order through the backend, and the student's screen
        // must learn of it on its own.
        OrderTestSupport.post(teacher, "/api/trade/order/receipt", "orderId", orderId);
        Intent main = null;
        // Polls for up to 10 idle rounds because the notice arrives asynchronously. `nextStarted`
        // consumes every started intent it passes over.
        for (int i = 0; i < 10 && main == null; i++) {
            UserTestSupport.idle();
            main = OrderTestSupport.nextStarted(MainActivity.class);
        }
        assertNotNull(main);
        // `MainActivity` must be started with `operateType` 3, the same order id and a non-empty
        // teacher id.
        assertEquals(3, main.getIntExtra("operateType", -1));
        assertEquals(orderId, main.getStringExtra("orderId"));
        assertTrue(main.getStringExtra("teacherId").length() > 0);
    }

    @Test
    public void timedOutQuestionWaitsAgainOrIsCancelled() throws Exception {
        UserTestSupport.signIn("2");
        StudentReleaseQuestionActivity activity = filledIn();
        activity.findViewById(R.id.btn_commit).performClick();
        assertTrue(UserTestSupport.waitFor(activity, "正在为您匹配老师"));
        String orderId = StudentReleaseQuestionActivity.getOrderId(activity);

        countdownRunsOut(activity);
        OrderTestSupport.showDialog(Screens.openDialog(), "order-release-timeout");
        // The sure button keeps waiting, so the matching text must come back and a new countdown
        // must start.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_sure).performClick(); // 继续等待
        assertTrue(UserTestSupport.waitFor(activity, "正在为您匹配老师"));

        countdownRunsOut(activity);
        // On the second timeout the cancel button cancels the order.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_cancel).performClick(); // 取消订单
        UserTestSupport.idle();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // Reads the signed-in student's token from the login cache, with "" as the default.
        String token = LoginCache.TokenCache.INSTANCE.getString("");
        // After the cancel, the backend's schedule for the order must report status "5".
        assertEquals("5", OrderTestSupport.post(token, "/api/trade/order/schedule", "orderId", orderId).get("orderStatus").getAsString());
    }

    @Test
    public void unreachableServerShowsItsToastAndFreesTheButton() throws Exception {
        UserTestSupport.signIn("2");
        StudentReleaseQuestionActivity activity = filledIn();
        // Keeps the real base address so it can be restored afterwards.
        String base = System.getProperty("app.baseUrl");
        // Nothing listens on port 1 of the loopback address, so the request fails with a
        // connection error.
        System.setProperty("app.baseUrl", "http://127.0.0.1:1/"); // the network is down: nothing answers
        try {
            // Clears old toasts so the loop below waits for a toast caused by this submit.
            ShadowToast.reset();
            activity.findViewById(R.id.btn_commit).performClick();
            for (int i = 0; i < 10 && ShadowToast.getTextOfLatestToast() == null; i++) {
                UserTestSupport.idle();
            }
        } finally {
            // Restored in `finally` so later tests in the same JVM reach the backend again.
            System.setProperty("app.baseUrl", base);
        }
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // After the failure the loading dialog must be gone and the submit button enabled again.
        assertNull(LoadingHelper.dialog);
        assertTrue(activity.findViewById(R.id.btn_commit).isEnabled());
    }

    @Test
    public void noFreeTimeLeftOffersRechargeOrInvite() throws Exception {
        // Two logins on a new phone, so this student is no longer on a first login. The test then
        // expects the "您的答疑时长不足" dialog.
        String token = OrderTestSupport.otherUser("2", 2);
        // Installs the token in both the token manager and the login cache so the app acts as this
        // user without the UI sign-in.
        TokenManager.Companion.getInstance().setToken(token);
        LoginCache.TokenCache.INSTANCE.putString(token);
        StudentReleaseQuestionActivity activity = filledIn();
        activity.findViewById(R.id.btn_commit).performClick();
        assertTrue(UserTestSupport.waitFor(activity, "您的答疑时长不足"));
        assertTrue(UserTestSupport.shows(activity, "去充值"));
        assertTrue(UserTestSupport.shows(activity, "免费获取"));
        // In this dialog the cancel-side button is "去充值" and must start `RechargeActivity`.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_cancel).performClick(); // 去充值
        Intent recharge = OrderTestSupport.nextStarted(RechargeActivity.class);
        assertNotNull(recharge);
    }
}
