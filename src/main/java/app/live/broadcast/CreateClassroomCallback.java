package app.live.broadcast;

import android.util.Log;

import com.sanrenxing.tic.core.BoardRoomOption;
import com.sanrenxing.tic.core.TICManager;

/**
 * Result of creating the class room: the room is entered again either way (it may have been
 * created by the peer meanwhile); the join's retry count ends a loop.
 */
public final class CreateClassroomCallback implements TICManager.TICCallback {
    public final BaseLiveBroadcastActivity activity;
    /**
     * The same option goes unchanged into each new join attempt.
     */
    public final BoardRoomOption option;

    public CreateClassroomCallback(BaseLiveBroadcastActivity activity, BoardRoomOption option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onSuccess(Object data) {
        BaseLiveBroadcastActivity.callEnterBoardRoom(activity, option);
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        // No finish here: the next join failure decides, through its retry count, whether to give
        // up.
        Log.e("TAG", "create classroom failed: " + module + ", " + errCode + ", " + errMsg);
        BaseLiveBroadcastActivity.callEnterBoardRoom(activity, option);
    }
}
