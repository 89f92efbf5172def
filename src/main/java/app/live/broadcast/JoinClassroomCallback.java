/*
 * Handles the reply to entering the class room and forms a join-create loop with
 * CreateClassroomCallback, bounded by the activity's join retry counter. Success resets the
 * counter, moves the whiteboard view into the screen's container, and lets the teacher side start
 * recording. The error path either creates the room and rejoins, or gives up and closes the
 * screen.
 */
package app.live.broadcast;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sanrenxing.tic.core.BoardRoomOption;
import com.sanrenxing.tic.core.TICManager;
import com.tencent.teduboard.TEduBoardController;

import app.dialog.ContextKt;

/**
 * Result of entering the class room. On success the whiteboard is put into its container and,
 * for the teacher, the class recording starts. A room that does not exist yet (10015) is created
 * and entered again, at most three times.
 */
public final class JoinClassroomCallback implements TICManager.TICCallback {
    public final BaseLiveBroadcastActivity activity;
    public final BoardRoomOption option;

    public JoinClassroomCallback(BaseLiveBroadcastActivity activity, BoardRoomOption option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onSuccess(Object data) {
        // The counter is reset so that a later rejoin in the same activity gets all three create
        // attempts again.
        BaseLiveBroadcastActivity.setRetryJoinClassTime(activity, 0);
        TEduBoardController board = BaseLiveBroadcastActivity.getBoardController(activity);
        FrameLayout container = activity.getBoardContainer();
        View boardView = board != null ? board.getBoardRenderView() : null;
        if (container != null && boardView != null) {
            // A View can have only one parent, and addView throws while it still has one, so the
            // board view is first detached from wherever it sits.
            if (boardView.getParent() instanceof ViewGroup) {
                ((ViewGroup) boardView.getParent()).removeView(boardView);
            }
            container.addView(boardView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        if (activity.isTeacher()) {
            BaseLiveBroadcastActivity.callStartClassVideoRecord(activity, BaseLiveBroadcastActivity.getRoomId(activity));
        }
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        Log.e("TAG", "join classroom failed: " + module + ", " + errCode + ", " + errMsg);
        TICManager manager = BaseLiveBroadcastActivity.getTicManager(activity);
        // Trace: the first three 10015 replies raise the counter to 1, 2 and 3, and each one
        // starts a create-and-rejoin. A fourth finds 3 and closes the screen. Any other code, or a
        // missing TICManager, closes at once.
        if (errCode == 10015 && manager != null && BaseLiveBroadcastActivity.getRetryJoinClassTime(activity) < 3) {
            BaseLiveBroadcastActivity.setRetryJoinClassTime(activity, BaseLiveBroadcastActivity.getRetryJoinClassTime(activity) + 1);
            manager.createClassroom(BaseLiveBroadcastActivity.getRoomId(activity), new CreateClassroomCallback(activity, option));
        } else {
            ContextKt.showToast$default(activity, "进入课堂失败:" + errMsg, 0, 2, null);
            activity.finish();
        }
    }
}
