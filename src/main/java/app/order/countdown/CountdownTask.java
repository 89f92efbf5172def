/*
 * Runs one tick of the order-info countdown. It writes the activity's countTime into the
 * tv_remain_times label through a format string, then decrements countTime. Once the count would
 * drop below zero, it shows zero, cancels the activity's timer and finishes the activity.
 */
package app.order.countdown;

import android.widget.TextView;

import java.util.Timer;

import app.dialog.ContextKt;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.order.ui.OrderInfoActivity;

public final class CountdownTask implements Runnable {
    public final CountdownTimerTask task;

    public CountdownTask(CountdownTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // With countTime 1, the label shows 1 and the count drops to 0; on the next tick 0 - 1 <
        // 0, so zero is shown and the screen closes.
        if (task.activity.countTime - 1 < 0) {
            TextView tvTime = (TextView) task.activity.findCachedViewById(R.id.tv_remain_times);
            String format = ContextKt.loadString(task.activity, R.string.text_order_info_remain_times);
            String timeFormat = String.format(format, 0);
            tvTime.setText(timeFormat);
            Timer timer = task.activity.getTimer();
            // Cancelling stops the timer from scheduling more ticks after the screen is finished.
            if (timer != null) timer.cancel();
            task.activity.finish();
        } else {
            TextView tvTime = (TextView) task.activity.findCachedViewById(R.id.tv_remain_times);
            String format = ContextKt.loadString(task.activity, R.string.text_order_info_remain_times);
            String timeFormat = String.format(format, task.activity.countTime);
            tvTime.setText(timeFormat);
            task.activity.countTime = task.activity.countTime - 1;
        }
    }
}
