/*
 * Robolectric tests of the user lists. Each test makes a student and a certified teacher, creates
 * finished orders between them, and switches to one side before opening a screen. My orders pages
 * in tens and is also refreshed by a simulated pull. Messages load more on scrolling until a "no
 * more" toast. Answer records has three tabs, and the first row in the not-rated tab opens the
 * rating dialog.
 */
package zalvotra.dzxw.vip.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.Screens;
import zalvotra.dzxw.vip.bean.LoginDataBean;

/** Issue 12, jobs 1-3: my orders, my messages, answer records. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsTest {

    /** Scrolls to the end, as a user would, so the list asks for the next page. */
    static void scrollToEnd(RecyclerView rv) {
        // The scroll only takes effect at the next layout. Measuring and laying out at 480×800
        // applies it, so the list can see it reached the end and ask for the next page.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // Lets the page request finish and the adapter update.
        UserTestSupport.idle();
    }

    static void pullToRefresh(SwipeRefreshLayout srl) throws Exception {
        // The refresh listener is a private field, read by reflection because a pull gesture
        // cannot be simulated here.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        // Sets the spinner first, as a real pull would, so the screen's handling must clear it
        // again.
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
        UserTestSupport.idle();
    }

    @Test
    public void myOrdersLoadPageByPageToTheEnd() throws Exception {
        LoginDataBean student = UserTestSupport.signIn("2");
        LoginDataBean teacher = UserTestSupport.signIn("1");
        UserTestSupport.certifyTeacher(teacher);
        Robolectric.buildActivity(MyOrderActivity.class).setup();
        UserTestSupport.idle();
        // With no orders yet, the first open must show the empty-list toast.
        assertEquals("没有接单数据，开始接单吧！", ShadowToast.getTextOfLatestToast());
        UserTestSupport.finishedOrders(student, teacher, 12);
        // Switches the app to the teacher before the list is opened again.
        UserTestSupport.as(teacher);

        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        UserTestSupport.idle();
        RecyclerView rv = activity.findViewById(R.id.rv_order);
        // 12 orders load as a first page of 10. One scroll brings in the last 2, and a further
        // scroll gets the "no more" toast with the count unchanged.
        assertEquals(10, rv.getAdapter().getItemCount());
        Screens.show(activity, "user-my-orders");

        scrollToEnd(rv);
        assertEquals(12, rv.getAdapter().getItemCount());
        scrollToEnd(rv);
        assertEquals("没有更多消息了", ShadowToast.getTextOfLatestToast());
        assertEquals(12, rv.getAdapter().getItemCount());

        rv.scrollToPosition(0);
        // A refresh replaces the list with the first page, so the count drops back to 10 and the
        // spinner must be off.
        pullToRefresh((SwipeRefreshLayout) activity.findViewById(R.id.srl_order));
        assertEquals(10, rv.getAdapter().getItemCount());
        assertTrue(!((SwipeRefreshLayout) activity.findViewById(R.id.srl_order)).isRefreshing());
    }

    @Test
    public void myMessagesLoadAndLoadMore() throws Exception {
        LoginDataBean student = UserTestSupport.signIn("2");
        LoginDataBean teacher = UserTestSupport.signIn("1");
        UserTestSupport.certifyTeacher(teacher);
        UserTestSupport.finishedOrders(student, teacher, 11);
        UserTestSupport.as(student);

        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        UserTestSupport.idle();
        RecyclerView rv = activity.findViewById(R.id.rv_message);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertTrue(UserTestSupport.shows(activity, "本次答疑"));
        Screens.show(activity, "user-my-messages");
        // Up to 5 scrolls, stopping once the "no more" toast appears.
        for (int i = 0; i < 5 && !"没有更多消息了".equals(ShadowToast.getTextOfLatestToast()); i++) {
            scrollToEnd(rv);
        }
        assertEquals("没有更多消息了", ShadowToast.getTextOfLatestToast());
        // 11 finished orders must yield more than 11 messages in total.
        assertTrue(rv.getAdapter().getItemCount() > 11);
    }

    @Test
    public void answerRecordsHaveThreeTabsAndTheRateButtonOpensTheDialog() throws Exception {
        LoginDataBean student = UserTestSupport.signIn("2");
        LoginDataBean teacher = UserTestSupport.signIn("1");
        UserTestSupport.certifyTeacher(teacher);
        UserTestSupport.finishedOrders(student, teacher, 2);
        UserTestSupport.as(student);

        AnswerRecordActivity activity = Robolectric.buildActivity(AnswerRecordActivity.class).setup().get();
        UserTestSupport.idle();
        assertEquals(3, ((android.support.design.widget.TabLayout) activity.findViewById(R.id.tl_answer_record)).getTabCount());
        assertTrue(UserTestSupport.shows(activity, "未评价"));

        // Searches all fragments for the not-appraised tab. The last match found is kept.
        AnswerFragment notRated = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnswerFragment && ((AnswerFragment) f).type == AnswerFragment.TYPE_NOT_APPRAISED) {
                notRated = (AnswerFragment) f;
            }
        }
        assertNotNull(notRated);
        RecyclerView rv = (RecyclerView) notRated.getView().findViewById(R.id.rv_answer_record);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Lays the list out so its first row exists as a child view.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        View grade = rv.getChildAt(0).findViewById(R.id.tv_grade);
        assertEquals(View.VISIBLE, grade.getVisibility());
        // The visible rate button on the first row must open a dialog.
        grade.performClick();
        UserTestSupport.idle();
        assertNotNull(Screens.openDialog());
        Screens.show(activity, "user-answer-records-rate");
    }
}
