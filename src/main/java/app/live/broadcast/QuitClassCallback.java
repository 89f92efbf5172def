/*
 * Ends the class screen once the leave-room request returns. A failure is logged first but still
 * closes, so a failed leave does not keep the user on the screen.
 */
package app.live.broadcast;

import android.util.Log;

import com.sanrenxing.tic.core.TICManager;

/**
 * Result of leaving the class room: the class screen closes either way.
 */
public final class QuitClassCallback implements TICManager.TICCallback {
    public final BaseLiveBroadcastActivity activity;

    public QuitClassCallback(BaseLiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.finish();
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        Log.e("TAG", "quit classroom failed: " + module + ", " + errCode + ", " + errMsg);
        activity.finish();
    }
}
