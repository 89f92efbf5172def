/*
 * Moves each timer tick onto the login activity's handler thread by posting a CountdownTask there,
 * off the timer's own thread.
 */
package app.login.listener;

import java.util.TimerTask;

import zalvotra.dzxw.vip.login.ui.LoginActivity;

public final class CountdownTimerTask extends TimerTask {

    public final LoginActivity activity;

    public CountdownTimerTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.post(new CountdownTask(this));
    }

}
