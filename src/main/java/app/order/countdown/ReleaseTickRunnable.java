/*
 * Each tick either shows the remaining count in the release dialog and decrements it, or, once the
 * count is used up, resets it and ends the countdown. The counter, total, timer and dialog all
 * live in the activity and are read and written through its static accessors.
 */
package app.order.countdown;

import android.app.AlertDialog;
import android.text.Html;
import android.widget.TextView;

import java.util.Timer;

import app.dialog.ContextKt;
import app.dialog.DialogHolder;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

/**
 * Runs one countdown tick on the handler's thread, posted by ReleaseCountdownTimerTask, so it can touch
 * dialog views.
 */
public final class ReleaseTickRunnable implements Runnable {
    public final ReleaseCountdownTimerTask task;

    @Override
    public final void run() {
        // This branch runs only when the count is already 0 or below. Example: starting at 3,
        // ticks show 3, 2 and 1, leaving 0, and the fourth tick ends the countdown.
        if (StudentReleaseQuestionActivity.getCountTime(this.task.activity) - 1 < 0) {
            // Countdown finished: reset the counter, stop the timer and show the timeout dialog
            StudentReleaseQuestionActivity activity = this.task.activity;
            // Restoring the total lets a later countdown start again from the full length.
            StudentReleaseQuestionActivity.setCountTime(activity, StudentReleaseQuestionActivity.getTotalTime(activity));
            Timer timer = this.task.activity.getTimer();
            if (timer != null) {
                // Cancelling the timer stops any further ticks.
                timer.cancel();
            }
            // The progress dialog is closed before the timeout dialog is shown.
            DialogHolder dialogView = StudentReleaseQuestionActivity.getDialogView(this.task.activity);
            if (dialogView != null) {
                AlertDialog dialog = dialogView.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            StudentReleaseQuestionActivity.showReleaseTimeOutDialog(this.task.activity);
        } else {
            DialogHolder dialogView = StudentReleaseQuestionActivity.getDialogView(this.task.activity);
            if (dialogView != null) {
                TextView contentView = dialogView.getContentView();
                if (contentView != null) {
                    String format = ContextKt.loadString(this.task.activity, R.string.text_order_info_release_success_tip);
                    // The current count is shown before it is decremented, and the text goes
                    // through Html.fromHtml so markup in the string resource is rendered.
                    String text = String.format(format, StudentReleaseQuestionActivity.getCountTime(this.task.activity));
                    contentView.setText(Html.fromHtml(text));
                }
            }
            StudentReleaseQuestionActivity activity = this.task.activity;
            StudentReleaseQuestionActivity.setCountTime(activity, StudentReleaseQuestionActivity.getCountTime(activity) - 1);
        }
    }

    public ReleaseTickRunnable(ReleaseCountdownTimerTask task) {
        this.task = task;
    }
}
