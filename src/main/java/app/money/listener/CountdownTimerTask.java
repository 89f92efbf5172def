/*
 * Timer task that posts a CountdownRunnable to the activity's handler on each run. The view
 * updates therefore happen on that handler's thread instead of the Timer's background thread.
 */
package app.money.listener;

import java.util.TimerTask;

import zalvotra.dzxw.vip.user.money.CashOutActivity;

public final class CountdownTimerTask extends TimerTask {

    public final CashOutActivity activity;

    public CountdownTimerTask(CashOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getHandler().post(new CountdownRunnable(this));
    }

}
