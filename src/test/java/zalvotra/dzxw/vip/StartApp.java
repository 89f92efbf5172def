package zalvotra.dzxw.vip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): the backend replacement, the Application named in the manifest, then the manifest's launcher
 * activity; time passes as a waiting user's would, and each screen reached is printed and saved
 * as target/screens/NN-Name.png. Run by `mvn test -Dtest=StartApp`; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @BeforeClass // before the Application starts: it reads the storage host once
    public static void startBackend() throws Exception {
        // The backend replacement (stubs/backend), and the settings that point the app at it.
        String base = backend.BackendServer.start(0);
        // All three base addresses point at the one backend, so every screen's requests reach it.
        for (String key : new String[] {"app.baseUrl", "app.ticBaseUrl", "app.webBaseUrl"}) {
            System.setProperty(key, base);
        }
        System.setProperty("app.ossBucketUrl", base + "oss/dzxw/"); // the storage host, served from the OSS stand-in's folder
        System.out.println("== backend replacement at " + base);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int screen = 0;
        // The limit of 10 screens ends the walk even if two screens keep opening each other.
        while (intent != null && screen < 10) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            // The counter numbers the saved pictures 00, 01 and so on, in the order the screens
            // were reached.
            Screens.show(controller.get(), String.format("%02d-%s", screen++, cls.getSimpleName()));
            // This is cleared so the wait below only stops for a screen started after this one.
            intent = null;
            // This waits up to 10 seconds of main-looper time, one second at a time, and stops at
            // the first screen started. Screens that go on after a delay are reached this way.
            for (int second = 0; second < 10 && intent == null; second++) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        System.out.println("== the start ends here (no further screen opens by itself)");
    }
}
