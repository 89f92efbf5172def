// Stand-in for Tencent's interactive whiteboard (com.tencent.teduboard.TEduBoardController): keeps
// the list of board pages and the current page, reports page changes through TEduBoardCallback, and
// renders as a plain white view (nothing is drawn or synced).
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages exist only in this object: ids count up from board_1 and keep counting across later init
 * calls. Callbacks fire only for calls made on this instance, never for changes by other users of
 * the room.
 */
public class TEduBoardController {
    public static class TEduBoardColor {
        public int red;
        public int green;
        public int blue;
        public int alpha;

        public TEduBoardColor(int red, int green, int blue, int alpha) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        }
    }

    public static class TEduBoardInitParam {
        public TEduBoardColor brushColor = new TEduBoardColor(255, 0, 0, 255);
        public int brushThin = 100;
        public float smoothLevel = 0.1F;
        public boolean drawEnable = true;
        public int contentFitMode = 0;
    }

    public static class TEduBoardAuthParam {
        public int sdkAppId;
        public String userId;
        public String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    /** Events of the board; the ones the stand-in raises. */
    public interface TEduBoardCallback {
        void onTEBError(int code, String msg);

        void onTEBInit();

        void onTEBHistroyDataSyncCompleted();

        void onTEBAddBoard(List<String> boardIds, String fileId);

        void onTEBDeleteBoard(List<String> boardIds, String fileId);

        void onTEBGotoBoard(String boardId, String fileId);
    }

    public static final String DEFAULT_FILE_ID = "#DEFAULT";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TEduBoardCallback> callbacks = new ArrayList<>();
    private final List<String> boards = new ArrayList<>();
    private String currentBoard;
    private View renderView;
    private TEduBoardInitParam initParam;
    private int nextBoardNumber = 1;

    public TEduBoardController(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void addCallback(TEduBoardCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** Starts the board of a room: one first page, then onTEBInit and onTEBHistroyDataSyncCompleted. */
    public void init(TEduBoardAuthParam authParam, int roomId, TEduBoardInitParam initParam) {
        // authParam and roomId are never read, so any values work here and no sign-in or room join
        // happens, unlike the SDK.
        this.initParam = initParam != null ? initParam : new TEduBoardInitParam();
        boards.clear();
        currentBoard = newBoardId();
        boards.add(currentBoard);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (TEduBoardCallback callback : new ArrayList<>(callbacks)) {
                    callback.onTEBInit();
                    callback.onTEBHistroyDataSyncCompleted();
                }
            }
        });
    }

    public View getBoardRenderView() {
        if (renderView == null) {
            renderView = new View(context);
            renderView.setBackgroundColor(Color.WHITE);
        }
        return renderView;
    }

    public List<String> getBoardList() {
        return new ArrayList<>(boards);
    }

    public String getCurrentBoard() {
        return currentBoard;
    }

    /** Appends a page after the current one and goes to it; returns its id. */
    public String addBoard(String url) {
        // url is never read, so the new page gets no background from it.
        final String boardId = newBoardId();
        int index = boards.indexOf(currentBoard);
        boards.add(index + 1, boardId);
        currentBoard = boardId;
        for (TEduBoardCallback callback : new ArrayList<>(callbacks)) {
            List<String> added = new ArrayList<>();
            added.add(boardId);
            callback.onTEBAddBoard(added, DEFAULT_FILE_ID);
            callback.onTEBGotoBoard(boardId, DEFAULT_FILE_ID);
        }
        return boardId;
    }

    public void nextBoard(boolean resetStep) {
        // resetStep is never read in either nextBoard or prevBoard.
        gotoIndex(boards.indexOf(currentBoard) + 1);
    }

    public void prevBoard(boolean resetStep) {
        gotoIndex(boards.indexOf(currentBoard) - 1);
    }

    /** Leaves the room's board: its pages and callbacks are dropped. */
    public void uninit() {
        callbacks.clear();
        boards.clear();
        currentBoard = null;
    }

    private void gotoIndex(int index) {
        if (index < 0 || index >= boards.size()) {
            return;
        }
        currentBoard = boards.get(index);
        for (TEduBoardCallback callback : new ArrayList<>(callbacks)) {
            callback.onTEBGotoBoard(currentBoard, DEFAULT_FILE_ID);
        }
    }

    private String newBoardId() {
        return "board_" + nextBoardNumber++;
    }
}
