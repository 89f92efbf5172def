/*
 * Handles the backend's reply to the start-timing request. The loading indicator closes on both
 * paths, and only a success starts the clock and notifies the peer.
 */
package app.live.broadcast;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.tic.LiveBroadcastActivity;

/**
 * The backend started the order's timing: the student is sent the start time and the clock starts
 * here too.
 */
public final class StartTimingCallback extends BaseCallback<EmptyDataBean> {
    public final LiveBroadcastActivity activity;

    public StartTimingCallback(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean data) {
        activity.dismissLoading();
        // One timestamp feeds both calls, so the peer and this device count from the same instant.
        long time = System.currentTimeMillis();
        activity.sendLiveStartTimingMessage(time);
        activity.onLiveStartTiming(time);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
