/*
 * Timer task that posts a CountdownTask to the activity's handler on every run, so the label
 * updates happen on that handler's thread rather than the Timer thread.
 */
package app.order.countdown;

import java.util.TimerTask;

import zalvotra.dzxw.vip.order.ui.OrderInfoActivity;

public final class CountdownTimerTask extends TimerTask {
    public final OrderInfoActivity activity;

    public CountdownTimerTask(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.post(new CountdownTask(this));
    }
}
