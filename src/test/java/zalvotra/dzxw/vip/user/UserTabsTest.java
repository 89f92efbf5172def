/*
 * Hosts the student and teacher profile fragments in a bare FragmentActivity and drives the
 * settings, logout and customer-service screens against the test backend. Each test signs in a new
 * user through UserTestSupport, then clicks rows and checks which activity starts, what the
 * backend now holds and the login state. Logout goes through a confirm dialog whose button is
 * found by its text with clickText. tearDown clears MainActivity's static taking-orders flag after
 * each test.
 */
package zalvotra.dzxw.vip.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.OSSClient;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import app.data.cache.LoginCache;
import app.network.RequestBodiesKt;
import app.ui.user.StudentUserFragment;
import app.ui.user.TeacherInfoFragment;
import backend.BackendServer;
import edu.jalvitro.app.network.managers.NetEngine;
import zalvotra.dzxw.vip.MainActivity;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.Screens;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.login.ui.LoginActivity;
import zalvotra.dzxw.vip.order.OrderTestSupport;
import zalvotra.dzxw.vip.user.money.TeacherMyMoneyActivity;

/** Issue 11: the user tabs, settings and customer service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserTabsTest {

    /**
     * commitNow adds the fragment synchronously so its views exist on return; idle then lets the
     * fragment's network replies fill them.
     */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        UserTestSupport.idle();
        return activity;
    }

    /**
     * Depth-first walk that clicks a TextView whose text equals the string exactly; the return
     * only ends that branch, so sibling branches are still searched and every match is clicked.
     */
    static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    @Test
    public void studentTabShowsTheProfileAndSavesTheSchool() throws Exception {
        LoginDataBean student = UserTestSupport.signIn("2");
        FragmentActivity activity = host(new StudentUserFragment());
        // signIn stores the fetched user info, so the tab's name must equal the login's nickname.
        assertEquals(student.getUserInfo().getNickName(), UserTestSupport.text(activity, R.id.tv_user_name));
        assertTrue(UserTestSupport.text(activity, R.id.tv_my_time).endsWith("分钟"));

        ((EditText) activity.findViewById(R.id.et_my_school)).setText("第一中学");
        // After the save reply the school field is disabled and the save button is gone.
        activity.findViewById(R.id.tv_save_student).performClick();
        UserTestSupport.idle();
        assertFalse(activity.findViewById(R.id.et_my_school).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_save_student).getVisibility());
        Screens.show(activity, "user-student-tab");

        // Each row starts its activity directly, so the started intent is read without idling.
        activity.findViewById(R.id.ll_user_time).performClick();
        assertEquals(RechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_user_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_customer_service).performClick();
        assertEquals(CustomerServiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void teacherTabShowsTheProfileAndOpensTheRows() throws Exception {
        LoginDataBean teacher = UserTestSupport.signIn("1");
        UserTestSupport.certifyTeacher(teacher);
        FragmentActivity activity = host(new TeacherInfoFragment());
        assertTrue(UserTestSupport.text(activity, R.id.tv_user_name).length() > 0);
        // certifyTeacher submits 师范大学 as the university, which the tab shows here.
        assertEquals("师范大学", UserTestSupport.text(activity, R.id.tv_user_school));
        Screens.show(activity, "user-teacher-tab");
        // The check-status view may or may not show for a freshly certified teacher; when it does,
        // tapping the avatar only gives the under-review toast.
        if (activity.findViewById(R.id.tv_check_status).getVisibility() == View.VISIBLE) {
            activity.findViewById(R.id.iv_avatar).performClick();
            assertEquals("头像正在审核，请耐心等待！", ShadowToast.getTextOfLatestToast());
        }
        activity.findViewById(R.id.ll_my_money).performClick();
        assertEquals(TeacherMyMoneyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_my_order).performClick();
        assertEquals(MyOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // taking orders on the main screen, then logging out from the tab's settings stops it
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.fl_circle).performClick();
        UserTestSupport.idle();
        assertTrue(OrderTestSupport.post(teacher.getToken(), "/api/person/userteacher/home/page").get("receiptOrder").getAsBoolean());
        activity.findViewById(R.id.ll_user_setting).performClick();
        // The setting screen is built from the intent the tab started, so it receives whatever
        // extras the tab passed.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, OrderTestSupport.nextStarted(SettingActivity.class)).setup().get();
        setting.findViewById(R.id.bt_logout).performClick();
        // Confirming the dialog logs the teacher out; afterwards the backend reports receiptOrder
        // false and the login screen is started.
        clickText(Screens.openDialog().getWindow().getDecorView(), "确定");
        UserTestSupport.idle();
        assertFalse(OrderTestSupport.post(teacher.getToken(), "/api/person/userteacher/home/page").get("receiptOrder").getAsBoolean());
        assertNotNull(OrderTestSupport.nextStarted(LoginActivity.class));

        // a student signing in next on the same app logs out too
        UserTestSupport.signIn("2");
        FragmentActivity studentTab = host(new StudentUserFragment());
        studentTab.findViewById(R.id.ll_user_setting).performClick();
        setting = Robolectric.buildActivity(SettingActivity.class, OrderTestSupport.nextStarted(SettingActivity.class)).setup().get();
        setting.findViewById(R.id.bt_logout).performClick();
        clickText(Screens.openDialog().getWindow().getDecorView(), "确定");
        UserTestSupport.idle();
        // The student's logout clears the session in the same app where the teacher logged out
        // before.
        assertFalse(LoginCache.AccountState.Session.isLoggedIn());
        assertNotNull(OrderTestSupport.nextStarted(LoginActivity.class));
    }

    @After
    public void tearDown() {
        MainActivity.Companion.setTakingOrders(false); // the flag outlives one test in this JVM
    }

    @Test
    public void settingsChangeTheAvatarAndLogOut() throws Exception {
        LoginDataBean student = UserTestSupport.signIn("2");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String phone = student.getUserInfo().getPhone();
        // The phone is masked as its first 3 digits, four stars and the digits from index 7; for
        // an 11-digit number such as 13912345678 the screen shows 139****5678.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), UserTestSupport.text(activity, R.id.tv_user_phone));
        assertEquals("未绑定", UserTestSupport.text(activity, R.id.tv_user_wechat));

        activity.findViewById(R.id.ll_user_avatar).performClick();
        UserTestSupport.idle();
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        GridView grid = popup.getContentView().findViewById(R.id.gv_avatar);
        // Position 2 is the third avatar, and the saved path ends in 3.png, so the picture numbers
        // run one above the positions.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        UserTestSupport.idle();
        // The avatar is read back from the backend with a direct fetchUserInfo call rather than
        // from the screen, so the assert proves the change was saved.
        String avatar = NetEngine.Companion.getInstance().getApi().fetchUserInfo(RequestBodiesKt.toJsonBody(UserTestSupport.map()))
                .execute().body().getData().getUserInfo().getAvatar();
        assertTrue(avatar, avatar.endsWith("/static/avatar/3.png"));

        activity.findViewById(R.id.bt_logout).performClick();
        Dialog dialog = Screens.openDialog();
        assertNotNull(dialog);
        clickText(dialog.getWindow().getDecorView(), "确定");
        UserTestSupport.idle();
        assertFalse(LoginCache.AccountState.Session.isLoggedIn());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName().endsWith("LoginActivity"));
        // Logging out starts the login screen and also finishes the settings activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customerServiceSendsTheMessage() throws Exception {
        UserTestSupport.signIn("2");
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_input)).setText("老师没有进入课堂");
        activity.findViewById(R.id.iv_picture).performClick();
        // The picture icon starts a request for result; answering it with a file URI of
        // OrderTestSupport.photo() attaches that image to the message.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(OrderTestSupport.photo())));
        activity.findViewById(R.id.bt_submit).performClick();
        // waitFor polls up to about 5 s while the upload and submit complete; success also empties
        // the input.
        assertTrue(UserTestSupport.waitFor(activity, "提交成功，客服会尽快联系您"));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_input)).getText().toString());
        // the complaint keeps the picture's key in the storage
        List<Map<String, String>> complaints = BackendServer.complaints();
        // The last entry is taken as this test's complaint, and its key must resolve to a file
        // under OSSClient.localRoot() in the dzxw folder.
        String image = complaints.get(complaints.size() - 1).get("images");
        assertTrue(image, new File(OSSClient.localRoot(), "dzxw/" + image).isFile());
    }
}
