/*
 * One tick of the send-code countdown, run on the activity's handler. While the count is 1 or
 * more, it shows the count in the send view and decrements it. Otherwise it restores the send
 * label, resets the count, cancels the timer and re-enables the view.
 */
package app.money.listener;

import android.widget.TextView;

import java.util.Timer;

import app.dialog.ContextKt;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.money.CashOutActivity;

public final class CountdownRunnable implements Runnable {

    public final CountdownTimerTask task;

    public CountdownRunnable(CountdownTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Example with countTime 1: 0 is not below 0, so 1 is shown and 0 is stored. On the next
        // tick 0 - 1 is -1, so this branch ends the run. A total of N therefore shows N down to 1.
        if ((task.activity.getCountTime() - 1) < 0) {
            TextView sendCodeView = task.activity.getSendVerifyCodeTv();
            if (sendCodeView != null) {
                sendCodeView.setText(ContextKt.loadString(task.activity, R.string.login_send_verify_code));
            }
            // The count is reset before the timer is cancelled, so the next countdown starts again
            // from the full total.
            task.activity.setCountTime(task.activity.getTotalTime());
            Timer timer = task.activity.getTimer();
            if (timer != null) {
                timer.cancel();
            }
            TextView enabledView = task.activity.getSendVerifyCodeTv();
            if (enabledView != null) {
                enabledView.setEnabled(true);
            }
        } else {
            TextView sendCodeView = task.activity.getSendVerifyCodeTv();
            if (sendCodeView != null) {
                String format = ContextKt.loadString(task.activity, R.string.login_send_verify_code_time);
                String text = String.format(format, task.activity.getCountTime());
                sendCodeView.setText(text);
            }
            task.activity.setCountTime(task.activity.getCountTime() - 1);
        }
    }

}
