package app.live.broadcast;

import android.util.Log;

import com.sanrenxing.tic.core.TICManager;

import app.dialog.ContextKt;

/**
 * Result of the live-service login: on success the camera and microphone permissions are asked
 * for; a failed login is tried again up to three times, then the class closes.
 */
public final class TicLoginCallback implements TICManager.TICCallback {
    public final BaseLiveBroadcastActivity activity;

    public TicLoginCallback(BaseLiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // Reset so a later login failure gets three fresh retries.
        BaseLiveBroadcastActivity.setRetryLoginTime(activity, 0);
        BaseLiveBroadcastActivity.callRequestPermissions(activity);
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        Log.e("TAG", "login failed: " + module + ", " + errCode + ", " + errMsg);
        // Counts 0, 1 and 2 retry, so at most three retries follow the first attempt; the fourth
        // failure in a row closes the class.
        if (BaseLiveBroadcastActivity.getRetryLoginTime(activity) < 3) {
            BaseLiveBroadcastActivity.setRetryLoginTime(activity, BaseLiveBroadcastActivity.getRetryLoginTime(activity) + 1);
            BaseLiveBroadcastActivity.callTicLogin(activity);
        } else {
            ContextKt.showToast$default(activity, "登录失败:" + errMsg, 0, 2, null);
            activity.finish();
        }
    }
}
