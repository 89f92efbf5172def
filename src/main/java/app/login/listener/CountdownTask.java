/*
 * Runs one tick of the resend-code countdown on the shared LoginActivity. While countTime is above
 * zero, each run shows the current count on the send-code label and then decrements it. Once it
 * reaches zero, it restores the plain label, resets countTime to totalTime, cancels the activity's
 * timer and re-enables the label.
 */
package app.login.listener;

import android.widget.TextView;

import java.util.Timer;


import app.dialog.ContextKt;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.login.ui.LoginActivity;

public final class CountdownTask implements Runnable {
    public final CountdownTimerTask holder;

    public CountdownTask(CountdownTimerTask holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // This is true only when countTime is already 0 or below; e.g. starting at 3 the label
        // shows 3, 2, 1, and the fourth run takes this reset branch.
        if (holder.activity.countTime - 1 < 0) {
            TextView sendCodeView = (TextView) holder.activity.findCachedViewById(R.id.tv_send_verify_code);
            sendCodeView.setText(ContextKt.loadString(holder.activity, R.string.login_send_verify_code));
            // The reset happens before the timer is cancelled so that the next countdown starts
            // again from totalTime rather than from zero.
            holder.activity.countTime = holder.activity.totalTime;
            Timer timer = holder.activity.getTimer();
            if (timer != null) {
                timer.cancel();
            }
            TextView enabledView = (TextView) holder.activity.findCachedViewById(R.id.tv_send_verify_code);
            enabledView.setEnabled(true);
        } else {
            TextView sendCodeView = (TextView) holder.activity.findCachedViewById(R.id.tv_send_verify_code);
            sendCodeView.setText(String.format(
                    ContextKt.loadString(holder.activity, R.string.login_send_verify_code_time),
                    holder.activity.countTime
            ));
            holder.activity.countTime = holder.activity.countTime - 1;
        }
    }
}
