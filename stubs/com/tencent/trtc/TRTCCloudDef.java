// Stand-in for Tencent TRTC's TRTCCloudDef: the parameter types of TRTCCloud calls.
package com.tencent.trtc;

/**
 * Holds one scene constant and two parameter types; TRTC's own TRTCCloudDef defines many more.
 */
public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;

        public TRTCParams(int sdkAppId, String userId, String userSig, int roomId) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
            this.roomId = roomId;
        }
    }

    public static class TRTCNetworkQosParam {
        public int preference;
    }
}
