package zalvotra.dzxw.vip;

import app.navigation.Navigator;

/**
 * Ends the welcome delay: opens the login screen, which goes on to the main screen when a user is
 * already logged in, and closes the welcome screen.
 */
public final class GoHomeRunnable implements Runnable {
    public final WelcomeActivity activity;

    public GoHomeRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Navigator.instance.openLogin(this.activity);
        // Finishing after opening login takes the welcome screen off the back stack, so Back does
        // not return to it.
        this.activity.finish();
    }
}
