/*
 * TimerTask ticks run on the Timer's background thread, so each tick posts a ReleaseTickRunnable
 * to the activity's handler to do the view work there.
 */
package app.order.countdown;

import java.util.TimerTask;

import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

public final class ReleaseCountdownTimerTask extends TimerTask {
    public final StudentReleaseQuestionActivity activity;

    public ReleaseCountdownTimerTask(StudentReleaseQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ReleaseTickRunnable runnable = new ReleaseTickRunnable(this);
        StudentReleaseQuestionActivity.getHandler(activity).post(runnable);
    }
}
