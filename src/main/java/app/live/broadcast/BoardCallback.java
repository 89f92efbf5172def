/*
 * Forwards whiteboard events to the live class screen. After init, history sync, adding, deleting
 * or switching a board, it reads the current and total page counts from the activity and passes
 * them to onBoardPageChange. Errors are only logged.
 */
package app.live.broadcast;

import android.util.Log;

import com.tencent.teduboard.TEduBoardController;

import java.util.List;

/**
 * Whiteboard events: each change of the board list or of the current board reports the page
 * numbers to the class screen.
 */
public final class BoardCallback implements TEduBoardController.TEduBoardCallback {
    public final BaseLiveBroadcastActivity activity;

    public BoardCallback(BaseLiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTEBError(int code, String msg) {
        // The error is logged with its code and message, and the page display is left unchanged.
        Log.e("TAG", "board error: " + code + ", " + msg);
    }

    @Override
    public void onTEBInit() {
        // Page numbers are read from the activity when the event fires rather than from the
        // event's arguments, so board ids and file ids are ignored.
        activity.onBoardPageChange(activity.getCurrBoardPageNum(), activity.getAllBoardPageNum());
    }

    @Override
    public void onTEBHistroyDataSyncCompleted() {
        activity.onBoardPageChange(activity.getCurrBoardPageNum(), activity.getAllBoardPageNum());
    }

    @Override
    public void onTEBAddBoard(List<String> boardIds, String fileId) {
        activity.onBoardPageChange(activity.getCurrBoardPageNum(), activity.getAllBoardPageNum());
    }

    @Override
    public void onTEBDeleteBoard(List<String> boardIds, String fileId) {
        activity.onBoardPageChange(activity.getCurrBoardPageNum(), activity.getAllBoardPageNum());
    }

    @Override
    public void onTEBGotoBoard(String boardId, String fileId) {
        activity.onBoardPageChange(activity.getCurrBoardPageNum(), activity.getAllBoardPageNum());
    }
}
