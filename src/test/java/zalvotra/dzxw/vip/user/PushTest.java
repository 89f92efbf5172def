/*
 * Drives the push delivery entry points against a Robolectric application and checks which
 * main-screen intent each message starts and what it leaves in the shared order-id list. setUp
 * empties that list and stores a token before each test, so every test starts signed in with no
 * pending orders. nextMain idles the loopers, then takes the next started activity and asserts it
 * targets MainActivity when there is one. The tests cover foreground and background new-order
 * notifications, custom messages of two business types, and the order sound, first with an empty
 * token and then signed in.
 */
package zalvotra.dzxw.vip.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppConfig;
import app.core.main.push.SoundHelper;
import app.data.cache.LoginCache;
import cn.jpush.android.service.PushDelivery;
import zalvotra.dzxw.vip.MainActivity;

/** Issue 15: the push receiver opens what each message asks for. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The order-id list lives on a singleton and survives between tests, so it is emptied
        // here; the index-0 asserts below depend on that.
        AppConfig.INSTANCE.getOrderIds().clear();
        // Every test assumes a stored token; orderSoundPlaysOnlyForASignedInUser replaces it with
        // an empty string to cover the signed-out case.
        LoginCache.TokenCache.INSTANCE.putString("token-of-a-signed-in-teacher");
    }

    /**
     * Returns null when nothing was started, which the background case asserts; any started
     * activity other than MainActivity fails here rather than in the caller.
     */
    Intent nextMain() {
        // Idling first lets callbacks that the push handling posted to the main looper run before
        // the started-activity queue is read.
        UserTestSupport.idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent != null) {
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    @Test
    public void newOrderNotificationStoresTheOrderAndOpensTheMainScreen() {
        AppConfig.INSTANCE.setForeground(true);
        // For bizType 3 with orderId 42 in the foreground, the main screen opens at once with no
        // operateType extra, so the -1 default comes back.
        PushDelivery.notificationArrived(app, 0, "{\"bizType\":\"3\",\"orderId\":\"42\"}");
        Intent intent = nextMain();
        assertNotNull(intent);
        assertEquals(-1, intent.getIntExtra("operateType", -1));
        assertEquals("42", AppConfig.INSTANCE.getOrderIds().get(0));

        // in the background the order waits for the notification to be opened
        AppConfig.INSTANCE.getOrderIds().clear();
        AppConfig.INSTANCE.setForeground(false);
        PushDelivery.notificationArrived(app, 0, "{\"bizType\":\"3\",\"orderId\":\"43\"}");
        // In the background nothing starts on arrival; only opening the notification starts the
        // main screen, and the size check of 1 shows the arrival did not already add the id.
        assertNull(nextMain());
        PushDelivery.notificationOpened(app, 0, "{\"bizType\":\"3\",\"orderId\":\"43\"}");
        assertNotNull(nextMain());
        assertEquals(1, AppConfig.INSTANCE.getOrderIds().size());
        assertEquals("43", AppConfig.INSTANCE.getOrderIds().get(0));
    }

    @Test
    public void customMessagesOpenTheLiveClassOrTheOrderEnd() {
        // bizType 4 maps to operateType 3, and orderId and teacherId pass through as string
        // extras; the first argument is not asserted for this message.
        PushDelivery.customMessage(app, "老师已接单", "{\"bizType\":\"4\",\"orderId\":\"7\",\"teacherId\":\"3\",\"imageUrl\":\"q.png\"}");
        Intent live = nextMain();
        assertNotNull(live);
        assertEquals(3, live.getIntExtra("operateType", -1));
        assertEquals("7", live.getStringExtra("orderId"));
        assertEquals("3", live.getStringExtra("teacherId"));

        // bizType 2 maps to operateType 2, and the first argument comes back as the msgContent
        // extra.
        PushDelivery.customMessage(app, "本次答疑已结束", "{\"bizType\":\"2\",\"orderId\":\"7\"}");
        Intent end = nextMain();
        assertNotNull(end);
        assertEquals(2, end.getIntExtra("operateType", -1));
        assertEquals("本次答疑已结束", end.getStringExtra("msgContent"));
    }

    @Test
    public void orderSoundPlaysOnlyForASignedInUser() {
        LoginCache.TokenCache.INSTANCE.putString("");
        // With an empty token the same bizType 3 notification stores no order, starts no activity
        // and leaves the shared player null.
        PushDelivery.notificationArrived(app, 1, "{\"bizType\":\"3\",\"orderId\":\"9\"}");
        UserTestSupport.idle();
        assertTrue(AppConfig.INSTANCE.getOrderIds().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The helper comes from getInstance, so the same object is checked before and after
        // sign-in and is released at the end.
        SoundHelper helper = SoundHelper.Companion.getInstance();
        assertNull(helper.mediaPlayer);

        // the media framework of the test machine is told the sound's length, as a device knows it
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                dataSource -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        // Signed in again, a bizType 1 notification creates the player and starts it; the shadow
        // player needs the media info set above to reach the playing state.
        LoginCache.TokenCache.INSTANCE.putString("token-of-a-signed-in-teacher");
        PushDelivery.notificationArrived(app, 1, "{\"bizType\":\"1\"}");
        UserTestSupport.idle();
        assertNotNull(helper.mediaPlayer);
        assertTrue(helper.mediaPlayer.isPlaying());
        helper.release();
    }
}
