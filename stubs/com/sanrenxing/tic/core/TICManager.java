// Stand-in for Tencent TIC's TICManager (the live-class SDK: IM login, classroom group, TRTC room and
// whiteboard together), in the package the app names. Everything runs in this process with no
// network and no video: each call completes through its callback on the main thread. Classrooms
// live in memory: entering one that was never created fails with IM error ERR_GROUP_NOT_FOUND
// (10015), as the IM group service answers; create it first. Events from other members can be
// raised by a test through TICRoomEvents. Destroying a classroom sends the live service's notice to
// the backend replacement (BackendServer.classroomDestroyed), as the service's callback would.
package com.sanrenxing.tic.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.imsdk.TIMMessage;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TICManager {
    public static final String MODULE_IMSDK = "IMSdk";
    public static final int ERR_NOT_LOGIN = 6014;
    public static final int ERR_GROUP_NOT_FOUND = 10015;

    public interface TICCallback<T> {
        void onSuccess(T data);

        void onError(String module, int errCode, String errMsg);
    }

    public interface ImStatusListener {
        void onTICForceOffline();

        void onTICUserSigExpired();
    }

    public interface EventListener {
        void onTICUserVideoAvailable(String userId, boolean available);

        void onTICUserSubStreamAvailable(String userId, boolean available);

        void onTICUserAudioAvailable(String userId, boolean available);

        void onTICMemberJoin(List<String> userList);

        void onTICMemberQuit(List<String> userList);

        void onTICVideoDisconnect(int errCode, String errMsg);

        void onTICClassroomDestroy();

        void onTICSendOfflineRecordInfo(int code, String desc);
    }

    public interface MessageListener {
        void onTICRecvTextMessage(String fromUserId, String text);

        void onTICRecvCustomMessage(String fromUserId, byte[] data);

        void onTICRecvGroupTextMessage(String fromUserId, String text);

        void onTICRecvGroupCustomMessage(String fromUserId, byte[] data);

        void onTICRecvMessage(TIMMessage message);
    }

    private static TICManager instance;
    /** Classrooms created in this process, each with the users in it. */
    private static final Map<Integer, Set<String>> rooms = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImStatusListener> imStatusListeners = new ArrayList<>();
    private final List<EventListener> eventListeners = new ArrayList<>();
    private final List<MessageListener> messageListeners = new ArrayList<>();
    private int sdkAppId;
    private TRTCCloud trtcCloud;
    private TEduBoardController boardController;
    private String userId;
    private String userSig;
    private int currentRoom = -1;

    public static synchronized TICManager getInstance() {
        if (instance == null) {
            instance = new TICManager();
        }
        return instance;
    }

    public int init(Context context, int appId) {
        this.sdkAppId = appId;
        this.trtcCloud = TRTCCloud.sharedInstance(context);
        this.boardController = new TEduBoardController(context);
        return 0;
    }

    public TEduBoardController getBoardController() {
        return boardController;
    }

    public TRTCCloud getTrtcCloud() {
        return trtcCloud;
    }

    public void addImStatusListener(ImStatusListener listener) {
        if (listener != null && !imStatusListeners.contains(listener)) {
            imStatusListeners.add(listener);
        }
    }

    public void removeImStatusListener(ImStatusListener listener) {
        imStatusListeners.remove(listener);
    }

    public void addEventListener(EventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    public void removeEventListener(EventListener listener) {
        eventListeners.remove(listener);
    }

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    public void login(String userId, String userSig, TICCallback callback) {
        if (userId == null || userId.isEmpty() || userSig == null || userSig.isEmpty()) {
            error(callback, MODULE_IMSDK, 6017, "invalid userId or userSig");
            return;
        }
        this.userId = userId;
        this.userSig = userSig;
        Log.d("TICManager", "login " + userId);
        success(callback, null);
    }

    public void createClassroom(int roomId, TICCallback callback) {
        if (userId == null) {
            error(callback, MODULE_IMSDK, ERR_NOT_LOGIN, "not logged in");
            return;
        }
        synchronized (rooms) {
            if (!rooms.containsKey(roomId)) {
                rooms.put(roomId, new LinkedHashSet<String>());
            }
        }
        success(callback, null);
    }

    /** Joins the classroom group, the TRTC room and the whiteboard of option.roomId. */
    public void enterRoom(final BoardRoomOption option, TICCallback callback) {
        if (userId == null) {
            error(callback, MODULE_IMSDK, ERR_NOT_LOGIN, "not logged in");
            return;
        }
        final List<String> members;
        synchronized (rooms) {
            Set<String> room = rooms.get(option.roomId);
            if (room == null) {
                error(callback, MODULE_IMSDK, ERR_GROUP_NOT_FOUND, "group id invalid: " + option.roomId);
                return;
            }
            room.add(userId);
            members = new ArrayList<>(room);
        }
        currentRoom = option.roomId;
        if (trtcCloud != null) {
            trtcCloud.enterRoom(new TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, option.roomId),
                    TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        }
        if (boardController != null) {
            boardController.uninit();
            boardController.addCallback(option.callback);
            boardController.init(new TEduBoardController.TEduBoardAuthParam(sdkAppId, userId, userSig),
                    option.roomId, option.initParam);
        }
        success(callback, null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : new ArrayList<>(eventListeners)) {
                    listener.onTICMemberJoin(new ArrayList<>(members));
                }
            }
        });
    }

    public void exitRoom(boolean clearBoard, TICCallback callback) {
        synchronized (rooms) {
            Set<String> room = rooms.get(currentRoom);
            if (room != null) {
                room.remove(userId);
            }
        }
        currentRoom = -1;
        if (trtcCloud != null) {
            trtcCloud.exitRoom();
        }
        if (boardController != null) {
            boardController.uninit();
        }
        success(callback, null);
    }

    public void destroyClassroom(int roomId, TICCallback callback) {
        final boolean inRoom;
        synchronized (rooms) {
            Set<String> room = rooms.remove(roomId);
            inRoom = room != null && room.contains(userId);
        }
        backend.BackendServer.classroomDestroyed(roomId);
        success(callback, null);
        if (inRoom) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (EventListener listener : new ArrayList<>(eventListeners)) {
                        listener.onTICClassroomDestroy();
                    }
                }
            });
        }
    }

    /** Sends a text message to one user (a C2C message). */
    public void sendMessage(String toUserId, String text, TICCallback callback) {
        if (userId == null) {
            error(callback, MODULE_IMSDK, ERR_NOT_LOGIN, "not logged in");
            return;
        }
        if (toUserId == null || toUserId.isEmpty()) {
            error(callback, MODULE_IMSDK, 6017, "invalid receiver");
            return;
        }
        Log.d("TICManager", userId + " -> " + toUserId + ": " + text);
        success(callback, null);
    }

    // Raised by TICRoomEvents, as the IM and TRTC services would.
    void dispatchMemberJoin(List<String> users) {
        synchronized (rooms) {
            Set<String> room = rooms.get(currentRoom);
            if (room != null) {
                room.addAll(users);
            }
        }
        for (EventListener listener : new ArrayList<>(eventListeners)) {
            listener.onTICMemberJoin(new ArrayList<>(users));
        }
    }

    void dispatchMemberQuit(List<String> users) {
        synchronized (rooms) {
            Set<String> room = rooms.get(currentRoom);
            if (room != null) {
                room.removeAll(users);
            }
        }
        for (EventListener listener : new ArrayList<>(eventListeners)) {
            listener.onTICMemberQuit(new ArrayList<>(users));
        }
    }

    void dispatchUserVideo(String user, boolean available) {
        for (EventListener listener : new ArrayList<>(eventListeners)) {
            listener.onTICUserVideoAvailable(user, available);
        }
    }

    void dispatchUserAudio(String user, boolean available) {
        for (EventListener listener : new ArrayList<>(eventListeners)) {
            listener.onTICUserAudioAvailable(user, available);
        }
    }

    void dispatchTextMessage(String fromUserId, String text) {
        for (MessageListener listener : new ArrayList<>(messageListeners)) {
            listener.onTICRecvTextMessage(fromUserId, text);
        }
    }

    void dispatchForceOffline() {
        for (ImStatusListener listener : new ArrayList<>(imStatusListeners)) {
            listener.onTICForceOffline();
        }
    }

    private void success(final TICCallback callback, final Object data) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                callback.onSuccess(data);
            }
        });
    }

    private void error(final TICCallback callback, final String module, final int code, final String message) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(module, code, message);
            }
        });
    }
}
