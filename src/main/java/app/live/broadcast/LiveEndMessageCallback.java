/*
 * Logs whether sending the class-end message succeeded; on failure it logs the module, code and
 * text. The result has no effect on the class flow.
 */
package app.live.broadcast;

import android.util.Log;

import com.sanrenxing.tic.core.TICManager;

/**
 * Result of the class-end message; only logged.
 */
public final class LiveEndMessageCallback implements TICManager.TICCallback {

    @Override
    public void onSuccess(Object data) {
        Log.i("TAG", "LiveEndMessageCallback: success");
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        Log.e("TAG", "LiveEndMessageCallback: " + module + ", " + errCode + ", " + errMsg);
    }
}
