/*
 * Click handler that forwards every tap on its view to the class screen's startTiming, without
 * looking at the view.
 */
package app.live.broadcast;

import android.view.View;

import zalvotra.dzxw.vip.tic.LiveBroadcastActivity;

public final class StartTimingClickListener implements View.OnClickListener {
    public final LiveBroadcastActivity activity;

    public StartTimingClickListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startTiming();
    }
}
