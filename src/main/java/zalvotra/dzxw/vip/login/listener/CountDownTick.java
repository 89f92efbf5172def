/*
 * Each tick shows the remaining count on the send-code button and lowers it by one. When the count
 * is already 0, it restores the button's label, resets the count to totalTime, cancels the timer
 * and re-enables the button.
 */
package zalvotra.dzxw.vip.login.listener;

import android.widget.TextView;

import java.util.Timer;

import app.dialog.ContextKt;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.login.ui.BindPhoneActivity;

/**
 * One countdown tick of the send-code button; runs on the UI thread.
 */
public final class CountDownTick implements Runnable {
    public final CountDownTask holder;

    public CountDownTick(CountDownTask holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        BindPhoneActivity activity = holder.activity;
        TextView sendCodeView = (TextView) activity.findCachedViewById(R.id.tv_send_verify_code);
        // Example from a count of 3: the ticks show 3, 2 and 1, leaving 0, and the fourth tick
        // takes this branch.
        if (activity.countTime - 1 < 0) {
            sendCodeView.setText(ContextKt.loadString(activity, R.string.login_send_verify_code));
            activity.countTime = activity.totalTime;
            Timer timer = activity.getTimer();
            if (timer != null) {
                timer.cancel();
            }
            sendCodeView.setEnabled(true);
        } else {
            sendCodeView.setText(String.format(ContextKt.loadString(activity, R.string.login_send_verify_code_time),
                    activity.countTime));
            activity.countTime = activity.countTime - 1;
        }
    }
}
