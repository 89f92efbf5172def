package app.live.broadcast;

import com.sanrenxing.tic.core.TICManager;

import app.dialog.ContextKt;

/**
 * Result of leaving the room after this account was signed in elsewhere: tells the user and
 * closes the class.
 */
public final class ForceOfflineCallback implements TICManager.TICCallback {
    public final BaseLiveBroadcastActivity activity;

    public ForceOfflineCallback(BaseLiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ContextKt.showToast$default(activity, "账号已在其他设备登录", 0, 2, null);
        activity.finish();
    }

    /**
     * Same outcome as success: the class closes whatever leaving the room returned, since the
     * account is in use elsewhere.
     */
    @Override
    public void onError(String module, int errCode, String errMsg) {
        ContextKt.showToast$default(activity, "账号已在其他设备登录", 0, 2, null);
        activity.finish();
    }
}
