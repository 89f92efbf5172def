/*
 * Runs on the Timer's background thread and only posts a CountDownTick to the activity's handler,
 * which performs the view update.
 */
package zalvotra.dzxw.vip.login.listener;

import java.util.TimerTask;

import zalvotra.dzxw.vip.login.ui.BindPhoneActivity;

public final class CountDownTask extends TimerTask {
    public final BindPhoneActivity activity;

    public CountDownTask(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.post(new CountDownTick(this));
    }
}
