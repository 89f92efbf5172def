/*
 * Robolectric tests of the teacher's order screen against the backend replacement. Students, and
 * in the second test a rival teacher, act from "other phones" through `OrderTestSupport`, while
 * the teacher on this app signs in and posts the three certification steps with its own token. The
 * screen is then opened with an `orderId` extra. In the first test a second order arrives through
 * `onNewIntent`, and taking it must start `LiveBroadcastActivity` with the call's extras and
 * finish the screen. In the second test the order is already taken, so taking it must end in a
 * toast and close the screen.
 */
package zalvotra.dzxw.vip.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.OSSClient;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.live.broadcast.BaseLiveBroadcastActivity;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.Screens;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.order.ui.OrderInfoActivity;
import zalvotra.dzxw.vip.tic.LiveBroadcastActivity;
import zalvotra.dzxw.vip.user.UserTestSupport;

/** Issue 9, job 4: a teacher gets an order, sees it, and takes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderInfoTest {

    /**
     * Builds the screen with the order id as its only extra and runs `setup()`, so the activity is
     * created, started and resumed and begins loading the order. The controller is dropped and
     * only the activity is returned.
     */
    private OrderInfoActivity open(String orderId) {
        // as MainActivity opens it for a pushed order
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("orderId", orderId);
        ActivityController<OrderInfoActivity> controller = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void teacherSeesTheOrderAndTakesIt() throws Exception {
        // A fresh phone number with one login, bound as user type "2", which these tests use for
        // students.
        String student = OrderTestSupport.otherUser("2", 1);
        // The order is sent with subject "2", grade "8" and question image key "question/q.jpg".
        String orderId = OrderTestSupport.releasedOrder(student);
        // The copy lands under `OSSClient.localRoot()` at a path ending in the same
        // "question/q.jpg" key that both orders send, so the screen has an image to load for
        // `iv_question`.
        File photo = new File(OSSClient.localRoot(), "dzxw/question/q.jpg"); // as the student's app uploaded it
        // `Files.copy` does not create missing parent directories, so they are made first.
        photo.getParentFile().mkdirs();
        // `REPLACE_EXISTING` keeps a second run, which finds the file already there, from failing
        // with `FileAlreadyExistsException`.
        Files.copy(OrderTestSupport.photo().toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        String studentId = OrderTestSupport.post(student, "/api/person/appuser/one").getAsJsonObject("userInfo").get("userId").getAsString();
        LoginDataBean teacher = UserTestSupport.signIn("1");
        // the teacher of this app passes the certification
        String token = teacher.getToken();
        // The three certification steps run in this order with this app's token. `post` throws on
        // any non-zero reply code, so a failed step stops the test here.
        OrderTestSupport.post(token, "/api/person/userteacher/qualification/authentication", "university", "师范大学", "teachPrimary", "2",
                "education", "2", "firstName", "王", "lastName", "老师", "gender", "1", "avatar", "avatar/a.jpg",
                "cardFaceImgUrl", "cert/1.jpg", "cardBackImgUrl", "cert/2.jpg", "studentCardImgUrl", "cert/3.jpg", "chsiImgUrl", "cert/4.jpg");
        OrderTestSupport.post(token, "/api/person/userteacher/assessment/standard", "answers", "A,B,D,A");
        OrderTestSupport.post(token, "/api/person/userteacher/upload/assessment/video", "videoUrl", "video/v.mp4");

        OrderInfoActivity activity = open(orderId);
        // The order was sent with grade "8", which the screen must show as "初二". Subject "2" is
        // then checked to show as "数学".
        assertTrue(UserTestSupport.waitFor(activity, "初二"));
        assertEquals("数学", ((TextView) activity.findViewById(R.id.tv_subject)).getText().toString());
        // a push for another student's order while this one is open: the screen shows the new one
        student = OrderTestSupport.otherUser("2", 1);
        studentId = OrderTestSupport.post(student, "/api/person/appuser/one").getAsJsonObject("userInfo").get("userId").getAsString();
        // Subject "3" this time, so the screen is expected to switch to "英语" once the new intent
        // is handled.
        orderId = OrderTestSupport.post(student, "/api/trade/order/send", "subject", "3", "grade", "8", "questionImg", "question/q.jpg")
                .get("orderId").getAsString();
        // `onNewIntent` is called on the live instance instead of building a new activity, so the
        // same screen must reload from the new `orderId`.
        activity.onNewIntent(new Intent(activity, OrderInfoActivity.class).putExtra("orderId", orderId));
        assertTrue(UserTestSupport.waitFor(activity, "英语"));
        // The auto-close countdown text must appear for the new order as well.
        assertTrue(UserTestSupport.waitFor(activity, "秒后自动关闭"));
        // Lets the image request finish before the drawable is checked.
        UserTestSupport.idle();
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_question)).getDrawable()); // the photo from the storage host
        Screens.show(activity, "order-info");

        // Taking the order. The idle lets the request and the activity start complete.
        activity.findViewById(R.id.rl_commit).performClick();
        UserTestSupport.idle();
        // `nextStarted` drops any other activities started meanwhile and returns null if none of
        // this class was started.
        Intent live = OrderTestSupport.nextStarted(LiveBroadcastActivity.class);
        assertNotNull(live);
        assertEquals("1", live.getStringExtra(BaseLiveBroadcastActivity.USER_ROLE_KEY));
        // The room id is the order id as an int, so this check needs a numeric order id. For
        // example, "1001" must arrive as 1001.
        assertEquals(Integer.parseInt(orderId), live.getIntExtra(BaseLiveBroadcastActivity.USER_ROOM_KEY, -1));
        assertEquals(orderId, live.getStringExtra(BaseLiveBroadcastActivity.ORDER_ID_KEY));
        // The extra under `TEACHER_ID_KEY` must equal the second student's id read back from
        // `/api/person/appuser/one`, while `USER_ID_KEY` must carry the signed-in teacher's id.
        assertEquals(studentId, live.getStringExtra(BaseLiveBroadcastActivity.TEACHER_ID_KEY));
        assertEquals(teacher.getUserInfo().getUserId(), live.getStringExtra(BaseLiveBroadcastActivity.USER_ID_KEY));
        // A missing signature fails here too, because `length()` on a null extra throws.
        assertTrue(live.getStringExtra(BaseLiveBroadcastActivity.USER_SIG_KEY).length() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void orderTakenByAnotherTeacherShowsItsToastAndCloses() throws Exception {
        String student = OrderTestSupport.otherUser("2", 1);
        String orderId = OrderTestSupport.releasedOrder(student);
        // A certified teacher on another phone takes the order before this app ever opens it.
        String other = OrderTestSupport.certifiedTeacher();
        OrderTestSupport.post(other, "/api/trade/order/receipt", "orderId", orderId);
        LoginDataBean teacher = UserTestSupport.signIn("1");
        String token = teacher.getToken();
        OrderTestSupport.post(token, "/api/person/userteacher/qualification/authentication", "university", "师范大学", "teachPrimary", "2",
                "education", "2", "firstName", "李", "lastName", "老师", "gender", "1", "avatar", "avatar/a.jpg",
                "cardFaceImgUrl", "cert/1.jpg", "cardBackImgUrl", "cert/2.jpg", "studentCardImgUrl", "cert/3.jpg", "chsiImgUrl", "cert/4.jpg");
        OrderTestSupport.post(token, "/api/person/userteacher/assessment/standard", "answers", "A,B,D,A");
        OrderTestSupport.post(token, "/api/person/userteacher/upload/assessment/video", "videoUrl", "video/v.mp4");

        OrderInfoActivity activity = open(orderId);
        // Lets the order load before the commit row is clicked.
        UserTestSupport.idle();
        activity.findViewById(R.id.rl_commit).performClick();
        UserTestSupport.idle();
        // The backend refuses the second receipt, and the screen must show this toast and finish.
        assertEquals("订单已被其他老师接走", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
