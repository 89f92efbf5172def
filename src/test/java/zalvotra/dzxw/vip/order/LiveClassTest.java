/*
 * Robolectric tests of the live class screen, with orders set up through direct posts to the
 * backend. A teacher enters, starts the timing and ends the class. A student receives the timing
 * and end messages and then rates the order. A lost connection closes the class. Room events are
 * injected through TICRoomEvents, and order progress is read back from the schedule endpoint.
 */
package zalvotra.dzxw.vip.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sanrenxing.tic.core.TICManager;
import com.sanrenxing.tic.core.TICRoomEvents;

import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.live.broadcast.BaseLiveBroadcastActivity;
import zalvotra.dzxw.vip.MainActivity;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.Screens;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.tic.GenerateTestUserSig;
import zalvotra.dzxw.vip.tic.LiveBroadcastActivity;
import zalvotra.dzxw.vip.user.UserTestSupport;

/** Issue 10: the live class (enter, timing, end, lost connection) and rating the order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveClassTest {

    /**
     * Reads the user id behind a token from the backend's user record.
     */
    private static String userId(String token) throws Exception {
        return OrderTestSupport.post(token, "/api/person/appuser/one").getAsJsonObject("userInfo").get("userId").getAsString();
    }

    /** Opens the class as LiveStartCallback / MainActivity do, and lets it log in, get its permissions and join. */
    private ActivityController<LiveBroadcastActivity> controller;

    private LiveBroadcastActivity enter(String role, String userId, String orderId, String questionImage, String peerId) {
        // The order id is passed both as a number and as text. It has to be numeric: parseInt
        // throws on anything else, and the same number is later used as the classroom id.
        Intent intent = LiveBroadcastActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), role, userId,
                GenerateTestUserSig.generateUserSig(userId), Integer.parseInt(orderId), orderId, questionImage, peerId);
        controller = Robolectric.buildActivity(LiveBroadcastActivity.class, intent).setup();
        UserTestSupport.idle();
        // The permissions are granted after setup, because the screen asks for them only once it
        // has started.
        OrderTestSupport.grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        return controller.get();
    }

    @Test
    public void teacherEntersStartsTheTimingAndEndsTheClass() throws Exception {
        // Sets up a released order from another student. The teacher is certified by posting the
        // qualification, the assessment answers and the video, and then takes the order.
        String student = OrderTestSupport.otherUser("2", 1);
        String orderId = OrderTestSupport.releasedOrder(student);
        LoginDataBean teacher = UserTestSupport.signIn("1");
        String token = teacher.getToken();
        OrderTestSupport.post(token, "/api/person/userteacher/qualification/authentication", "university", "师范大学", "teachPrimary", "2",
                "education", "2", "firstName", "王", "lastName", "老师", "gender", "1", "avatar", "avatar/a.jpg",
                "cardFaceImgUrl", "cert/1.jpg", "cardBackImgUrl", "cert/2.jpg", "studentCardImgUrl", "cert/3.jpg", "chsiImgUrl", "cert/4.jpg");
        OrderTestSupport.post(token, "/api/person/userteacher/assessment/standard", "answers", "A,B,D,A");
        OrderTestSupport.post(token, "/api/person/userteacher/upload/assessment/video", "videoUrl", "video/v.mp4");
        OrderTestSupport.post(token, "/api/trade/order/receipt", "orderId", orderId);

        // startBackend returns the backend's base URL, so the question image is a real file the
        // backend serves.
        String image = UserTestSupport.startBackend() + "static/question/q.jpg"; // a picture the backend serves
        LiveBroadcastActivity live = enter("1", teacher.getUserInfo().getUserId(), orderId, image, userId(student));
        FrameLayout board = (FrameLayout) live.findViewById(R.id.fl_board_container);
        // On entry the board container holds one view, the teacher's video is visible, the
        // question image is loaded and the board shows page 1 of 1.
        assertEquals(1, board.getChildCount());
        assertEquals(View.VISIBLE, live.getTrtcRootView().getVideoView(teacher.getUserInfo().getUserId()).getVisibility());
        assertNotNull(((ImageView) live.findViewById(R.id.iv_question_image)).getDrawable());
        assertEquals(View.VISIBLE, live.findViewById(R.id.tv_start_timing).getVisibility());
        assertEquals("1/1", ((TextView) live.findViewById(R.id.tv_board_page)).getText().toString());
        // The student's arrival is injected as a room join event for that user id.
        TICRoomEvents.memberJoin(Arrays.asList(userId(student)));
        UserTestSupport.idle();

        live.findViewById(R.id.tv_start_timing).performClick();
        UserTestSupport.idle();
        assertEquals(View.GONE, live.findViewById(R.id.tv_start_timing).getVisibility());
        // Right after the tap the timer still reads under ten seconds, hence the "00:0" and one
        // digit pattern. The order status becomes "3" on the server.
        assertTrue(((TextView) live.findViewById(R.id.tv_live_time)).getText().toString().matches("00:0\\d"));
        assertEquals("3", OrderTestSupport.post(token, "/api/trade/order/schedule", "orderId", orderId).get("orderStatus").getAsString());
        Screens.show(live, "order-live-teacher");

        live.findViewById(R.id.tv_end_live).performClick();
        UserTestSupport.idle();
        // Ending the class goes to the main screen with operateType 2, the order id and the end
        // message, and finishes the class.
        Intent main = OrderTestSupport.nextStarted(MainActivity.class);
        assertNotNull(main);
        assertEquals(2, main.getIntExtra("operateType", -1));
        assertEquals(orderId, main.getStringExtra("orderId"));
        assertEquals("本次答疑已结束", main.getStringExtra("msgContent"));
        assertTrue(live.isFinishing());
        // the room the teacher destroyed ends the order: charged to the student, paid to the teacher
        assertEquals("4", OrderTestSupport.post(token, "/api/trade/order/schedule", "orderId", orderId).get("orderStatus").getAsString());
        assertTrue(OrderTestSupport.post(token, "/api/person/userteacher/account/balance").get("balance").getAsInt() > 0);
        // the recording started when the teacher entered: the answer record carries its video
        assertTrue(OrderTestSupport.post(student, "/api/trade/order/student/list", "type", "0").getAsJsonArray("list").get(0)
                .getAsJsonObject().get("videoUrl").getAsString().endsWith("order-" + orderId + ".mp4"));
    }

    @Test
    public void studentGetsTheEndOfTheClassAndRatesTheOrder() throws Exception {
        LoginDataBean student = UserTestSupport.signIn("2");
        String orderId = OrderTestSupport.releasedOrder(student.getToken());
        String teacher = OrderTestSupport.certifiedTeacher();
        OrderTestSupport.post(teacher, "/api/trade/order/receipt", "orderId", orderId);
        String teacherId = userId(teacher);

        // Student role "2" with no question image. Only the teacher sees the start-timing button.
        LiveBroadcastActivity live = enter("2", student.getUserInfo().getUserId(), orderId, "", teacherId);
        assertEquals(View.GONE, live.findViewById(R.id.tv_start_timing).getVisibility());
        OrderTestSupport.post(teacher, "/api/trade/order/timing", "orderId", orderId);
        // The timing message is the key, a millisecond timestamp and the order id, joined by
        // commas. It is sent after the server is told that timing has started.
        TICRoomEvents.textMessage(teacherId, BaseLiveBroadcastActivity.LIVE_START_TIMING_KEY + "," + System.currentTimeMillis() + "," + orderId);
        UserTestSupport.idle();
        assertTrue(((TextView) live.findViewById(R.id.tv_live_time)).getText().toString().matches("00:0\\d"));
        Screens.show(live, "order-live-student");

        // The classroom is destroyed before the end message arrives, just as the teacher's app
        // would do.
        TICManager.getInstance().destroyClassroom(Integer.parseInt(orderId), null); // as the teacher's app ends the class
        TICRoomEvents.textMessage(teacherId, BaseLiveBroadcastActivity.LIVE_END_KEY);
        UserTestSupport.idle();
        Intent main = OrderTestSupport.nextStarted(MainActivity.class);
        assertNotNull(main);
        assertEquals(2, main.getIntExtra("operateType", -1));
        assertTrue(live.isFinishing());

        // The main screen, built from the class's result intent, first shows the class-ended
        // dialog; confirming it leads to the rating dialog.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(UserTestSupport.waitFor(home, "老师已结束本次答疑"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_sure).performClick();
        assertTrue(UserTestSupport.waitFor(home, "评价本次答疑"));
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        OrderTestSupport.showDialog(rating, "order-evaluate-dialog");
        ((EditText) rating.findViewById(R.id.et_input)).setText("讲得很清楚");
        rating.findViewById(R.id.tv_confirm).performClick();
        UserTestSupport.idle();
        assertTrue(!rating.isShowing());
        // A second rating by post must fail with a message containing 50109, which is taken to
        // mean the first rating was stored. If the post succeeds, the test fails with "not rated".
        try {
            OrderTestSupport.post(student.getToken(), "/api/app/evaluatelabel/evaluate/add", "orderId", orderId, "evaluateGrade", "5.0");
            throw new AssertionError("the order was not rated");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("50109"));
        }
    }

    @Test
    public void lostConnectionOpensTheDisconnectDialog() throws Exception {
        LoginDataBean student = UserTestSupport.signIn("2");
        String orderId = OrderTestSupport.releasedOrder(student.getToken());
        String teacher = OrderTestSupport.certifiedTeacher();
        OrderTestSupport.post(teacher, "/api/trade/order/receipt", "orderId", orderId);

        LiveBroadcastActivity live = enter("2", student.getUserInfo().getUserId(), orderId, "", userId(teacher));
        // Calls the disconnect callback directly with code -1 and a message.
        live.onTICVideoDisconnect(-1, "网络连接已断开");
        UserTestSupport.idle();
        Intent main = OrderTestSupport.nextStarted(MainActivity.class);
        assertNotNull(main);
        // A lost connection goes to the main screen with operateType 1, not the 2 used for a
        // normal end.
        assertEquals(1, main.getIntExtra("operateType", -1));
        assertTrue(live.isFinishing());
        // the closed class hears nothing more from the room
        controller.destroy();
        TICRoomEvents.textMessage(userId(teacher), BaseLiveBroadcastActivity.LIVE_END_KEY);
        UserTestSupport.idle();
        assertNull(OrderTestSupport.nextStarted(MainActivity.class));
    }
}
