/*
 * Robolectric test of the video player. A plain activity opens the player through `Navigator` with
 * a backend video URL and a title. The captured intent is then built into `VideoPlayerActivity`,
 * whose `VideoView` shadow is checked for the URL and for its play state across pause and resume.
 * The back button must finish the player.
 */
package zalvotra.dzxw.vip.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import app.navigation.Navigator;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.Screens;
import zalvotra.dzxw.vip.player.VideoPlayerActivity;
import zalvotra.dzxw.vip.user.UserTestSupport;

/** Issue 12, job 4: the video player plays, pauses and resumes with the screen, and goes back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPlayerTest {

    @Test
    public void playerPlaysPausesResumesAndGoesBack() throws Exception {
        String url = UserTestSupport.startBackend() + "static/video/order-1001.mp4";
        // A bare activity serves only as the context the player is started from.
        Activity records = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.instance.openVideoPlayer(records, url, "数学 答疑回放");
        // Robolectric records the start but does not launch the activity, so the intent is taken
        // here and built at the next step.
        Intent intent = OrderTestSupport.nextStarted(VideoPlayerActivity.class);
        assertNotNull(intent);

        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity player = controller.get();
        assertTrue(UserTestSupport.shows(player, "数学 答疑回放"));
        Screens.show(player, "order-video-player");
        // The `VideoView` is expected as the first child of the `R.id.player` container.
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(R.id.player)).getChildAt(0);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(url, shadow.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        // Pausing the activity must pause playback, and resuming must start it again.
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, shadow.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        player.findViewById(R.id.iv_back).performClick();
        assertTrue(player.isFinishing());
    }
}
