package app.live.broadcast;

import zalvotra.dzxw.vip.tic.LiveBroadcastActivity;

/**
 * One tick of the class clock, posted on the class screen's handler each second.
 */
public final class LiveTimeTickRunnable implements Runnable {
    public final LiveBroadcastActivity activity;

    /**
     * Holds the activity strongly, so a pending post keeps it alive until the tick runs.
     */
    public LiveTimeTickRunnable(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showLiveTime();
    }
}
