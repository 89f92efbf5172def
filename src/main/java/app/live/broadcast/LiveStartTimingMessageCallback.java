/*
 * Logs whether sending the timing-start message succeeded; on failure it logs the module, code and
 * text. The class clock is not affected either way.
 */
package app.live.broadcast;

import android.util.Log;

import com.sanrenxing.tic.core.TICManager;

/**
 * Result of the timing message; only logged.
 */
public final class LiveStartTimingMessageCallback implements TICManager.TICCallback {

    @Override
    public void onSuccess(Object data) {
        Log.i("TAG", "LiveStartTimingMessageCallback: success");
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        Log.e("TAG", "LiveStartTimingMessageCallback: " + module + ", " + errCode + ", " + errMsg);
    }
}
