/*
 * Drives MainActivity against the backend started in setUp, signing in a student ("2") or teacher
 * ("1") through UserTestSupport before building the activity. Tests check what the home tab shows
 * per identity, where a tap on the centre circle leads, and how pushed intents are handled.
 * tearDown clears the session and the static taking-orders flag so no test starts from another's
 * state.
 */
package zalvotra.dzxw.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.config.AppConfig;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;
import zalvotra.dzxw.vip.order.OrderTestSupport;
import zalvotra.dzxw.vip.order.ui.OrderInfoActivity;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;
import zalvotra.dzxw.vip.user.UserTestSupport;

/** The main screen: home tab per identity, the centre button, the tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        UserTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // the store outlives one test in this JVM: leave no signed-in user behind
        app.data.cache.LoginCache.AccountState.Session.logout();
        // The flag lives on MainActivity.Companion, not on one activity, so it survives into the
        // next test unless reset.
        MainActivity.Companion.setTakingOrders(false);
    }

    @Test
    public void studentHomeAndAskButton() throws Exception {
        LoginDataBean student = UserTestSupport.signIn("2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Passes only once the student home shows 学习时长; the tv_student check after it confirms the
        // student variant of the centre button.
        assertTrue(UserTestSupport.waitFor(main, "学习时长"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_student).getVisibility());
        // setup() has taken the activity through resume, so AppConfig should report the app in the
        // foreground.
        assertTrue(AppConfig.INSTANCE.isForeground());
        main.findViewById(R.id.fl_circle).performClick();
        // The assertion needs nextStarted to report a started StudentReleaseQuestionActivity after
        // the tap.
        assertNotNull(OrderTestSupport.nextStarted(StudentReleaseQuestionActivity.class));
        ((RadioButton) main.findViewById(R.id.rb_me)).setChecked(true);
        UserTestSupport.idle();
        Screens.show(main, "main-student-me");
    }

    @Test
    public void teacherTakesOrders() throws Exception {
        LoginDataBean teacher = UserTestSupport.signIn("1");
        // Without certification the same tap leads to CertificationInfoActivity instead, as
        // uncertifiedTeacherIsSentToCertification checks.
        UserTestSupport.certifyTeacher(teacher);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserTestSupport.idle();
        TextView button = (TextView) main.findViewById(R.id.tv_teacher);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("开始接单", button.getText().toString());
        main.findViewById(R.id.fl_circle).performClick();
        UserTestSupport.idle();
        // One tap turns the label from 开始接单 to 接单中 once the looper has run.
        assertEquals("接单中", button.getText().toString());
        Screens.show(main, "main-teacher");
    }

    @Test
    public void pushedIntentsShowTheOrderEndAndOpenTheWaitingOrder() throws Exception {
        LoginDataBean teacher = UserTestSupport.signIn("1");
        UserTestSupport.certifyTeacher(teacher);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        UserTestSupport.idle();
        // newIntent delivers a push to the running activity; OPERATE_MESSAGE with msgContent and
        // orderId should bring up the order-end dialog showing 课程已结束.
        controller.newIntent(new Intent().putExtra("operateType", MainActivity.OPERATE_MESSAGE)
                .putExtra("msgContent", "本次答疑已结束").putExtra("orderId", "42"));
        assertTrue(UserTestSupport.waitFor(controller.get(), "课程已结束"));
        Screens.show(controller.get(), "main-teacher-order-end");
        Screens.openDialog().findViewById(R.id.dialog_btn_sure).performClick();
        // Confirming the dialog must leave the activity's dialogContent null.
        assertEquals(null, controller.get().dialogContent);

        // Queues order 42 as waiting; a pause and resume should open OrderInfoActivity with that
        // id and empty the queue, as the next lines check.
        AppConfig.INSTANCE.getOrderIds().add("42");
        controller.pause().resume();
        Intent order = OrderTestSupport.nextStarted(OrderInfoActivity.class);
        assertEquals("42", order.getStringExtra("orderId"));
        assertTrue(AppConfig.INSTANCE.getOrderIds().isEmpty());
    }

    @Test
    public void uncertifiedTeacherIsSentToCertification() throws Exception {
        UserTestSupport.signIn("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserTestSupport.idle();
        main.findViewById(R.id.fl_circle).performClick();
        assertNotNull(OrderTestSupport.nextStarted(CertificationInfoActivity.class));
    }

    @Test
    public void noTokenGoesToLogin() throws Exception {
        // Logging out first makes sure no token is left from setUp or other tests; MainActivity
        // must then be finishing right after setup.
        app.data.cache.LoginCache.AccountState.Session.logout();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
    }
}
