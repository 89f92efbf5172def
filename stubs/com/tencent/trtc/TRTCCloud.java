// Stand-in for Tencent TRTC's TRTCCloud (real-time audio and video). No camera, microphone or
// network: it keeps the room, preview, audio and remote-view state the app sets, and shows no video.
package com.tencent.trtc;

import android.content.Context;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    private static final String TAG = "TRTCCloud";
    private static TRTCCloud instance;

    private TRTCCloudDef.TRTCParams roomParams;
    private TXCloudVideoView localView;
    private boolean localAudio;
    private int audioRoute;
    private TRTCCloudDef.TRTCNetworkQosParam qosParam;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final Map<String, TXCloudVideoView> remoteSubStreamViews = new HashMap<>();
    private final Map<String, Integer> remoteFillModes = new HashMap<>();

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    /**
     * Only records params and logs them; scene is ignored and no room is joined, so nothing like
     * the SDK's onEnterRoom callback follows.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        roomParams = params;
        Log.d(TAG, "enterRoom " + params.roomId + " as " + params.userId);
    }

    public void exitRoom() {
        if (roomParams != null) {
            Log.d(TAG, "exitRoom " + roomParams.roomId);
        }
        roomParams = null;
        localView = null;
        localAudio = false;
        remoteViews.clear();
        remoteSubStreamViews.clear();
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
        qosParam = param;
    }

    /**
     * frontCamera is ignored and no camera opens, so the view stays empty.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void startLocalAudio() {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void setRemoteViewFillMode(String userId, int mode) {
        remoteFillModes.put(userId, mode);
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void startRemoteSubStreamView(String userId, TXCloudVideoView view) {
        remoteSubStreamViews.put(userId, view);
    }

    public void stopRemoteSubStreamView(String userId) {
        remoteSubStreamViews.remove(userId);
    }
}
