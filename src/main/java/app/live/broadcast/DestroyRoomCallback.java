/*
 * Logs the outcome of the room-destroy request: a success line, or the module, error code and
 * message on failure. Nothing is retried and no screen state changes.
 */
package app.live.broadcast;

import android.util.Log;

import com.sanrenxing.tic.core.TICManager;

/**
 * Result of destroying the class room; only logged.
 */
public final class DestroyRoomCallback implements TICManager.TICCallback {

    @Override
    public void onSuccess(Object data) {
        Log.i("TAG", "DestroyRoomCallback: success");
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        Log.e("TAG", "DestroyRoomCallback: " + module + ", " + errCode + ", " + errMsg);
    }
}
