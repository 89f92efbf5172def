package app.live.broadcast;

import android.view.View;

import zalvotra.dzxw.vip.tic.LiveBroadcastActivity;

/**
 * Turns the whiteboard one page forward (adding a page at the end) or back.
 */
public final class BoardPageClickListener implements View.OnClickListener {
    public final LiveBroadcastActivity activity;
    /**
     * True for the forward button, false for back; fixed when the listener is made.
     */
    public final boolean next;

    public BoardPageClickListener(LiveBroadcastActivity activity, boolean next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public final void onClick(View v) {
        // What happens at the first or last page is decided in nextBoard and preBoard.
        if (next) {
            activity.nextBoard();
        } else {
            activity.preBoard();
        }
    }
}
