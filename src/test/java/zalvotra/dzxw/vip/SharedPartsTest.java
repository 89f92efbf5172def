/*
 * Tests shared helpers under Robolectric: the API client's request URL and builder interceptors,
 * TimeUtil's 24-hour formats, ImageUtil when its folder cannot be made, and where
 * DrawableRadioButton puts compound drawables. Only the first test starts the backend, whose base
 * URL it compares against.
 */
package zalvotra.dzxw.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;

import java.io.File;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.RequestBodiesKt;
import app.picker.dialog.DrawableRadioButton;
import app.util.ImageUtil;
import app.util.TimeUtil;
import edu.jalvitro.app.network.managers.NetEngine;
import zalvotra.dzxw.vip.user.UserTestSupport;

/** Parts the screens share: the API client, time formats, saved pictures and the drawable radio button. */
@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {

    @Test
    public void apiClientsKeepOneSetOfInterceptorsAndBuildEveryCall() throws Exception {
        String base = UserTestSupport.startBackend();
        NetEngine engine = NetEngine.Companion.getInstance();
        // All three API clients are made first, so the interceptor count below is checked after
        // each has been built.
        engine.getApi();
        engine.getStudentApi();
        // the request of the call whose endpoint the caller names
        retrofit2.Call<?> call = engine.getUserApi().fetchDefault("api/sys/config/customer/service",
                RequestBodiesKt.toJsonBody(UserTestSupport.map()));
        // Expects exactly the base followed by the path, which holds only if the returned base
        // ends with a slash.
        assertEquals(base + "api/sys/config/customer/service", call.request().url().toString());
        // Zero after three clients were built: building them added no interceptors to the builder.
        assertEquals(0, engine.getBuilder().interceptors().size());
    }

    @Test
    public void timesOfTheAfternoonKeepTheirHour() {
        Calendar time = Calendar.getInstance();
        // Calendar counts months from zero; MARCH shows as 03 in the expected date below.
        time.set(2026, Calendar.MARCH, 5, 15, 4, 9);
        // Hour 15 must stay 15 rather than 03, so the format uses a 24-hour field.
        assertEquals("15:04:09", TimeUtil.formatTime(time.getTimeInMillis()));
        assertEquals("2026-03-05 15:04:09", TimeUtil.formatDateTime(time.getTimeInMillis()));
    }

    @Test
    public void savingAPictureWhereNoFolderCanBeMadeSavesNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File appDir = new File(Environment.getExternalStorageDirectory(), app.getPackageName());
        appDir.getParentFile().mkdirs();
        // A plain file at the folder's path makes creating the folder fail, the case under test;
        // false here means a prior run left the file behind.
        assertTrue(appDir.createNewFile()); // a file where the app's folder would go
        try {
            ImageUtil.instance.saveImage(app, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            // Still a file afterwards, and saveImage returned without throwing, so nothing
            // replaced it.
            assertFalse(appDir.isDirectory());
        } finally {
            // Removes the file so later tests and runs can create the folder.
            appDir.delete();
        }
    }

    @Test
    public void radioButtonDrawablesGoToTheSidesTheyAreGivenFor() {
        DrawableRadioButton button = new DrawableRadioButton(RuntimeEnvironment.getApplication());
        ColorDrawable left = new ColorDrawable(Color.RED);
        ColorDrawable bottom = new ColorDrawable(Color.BLUE);
        button.setCompoundDrawablesWithIntrinsicBounds(left, null, null, bottom);
        // getCompoundDrawables orders left, top, right, bottom, so index 0 is left and 3 is
        // bottom.
        assertSame(left, button.getCompoundDrawables()[0]);
        assertNull(button.getCompoundDrawables()[1]);
        assertSame(bottom, button.getCompoundDrawables()[3]);
    }
}
