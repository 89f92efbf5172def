// Test hook for the TIC stand-in (not part of the SDK): raises, on the calling thread, the events
// the IM and TRTC services would send about the other members of the classroom the local user is in.
package com.sanrenxing.tic.core;

import java.util.List;

public final class TICRoomEvents {
    private TICRoomEvents() {
    }

    public static void memberJoin(List<String> userIds) {
        TICManager.getInstance().dispatchMemberJoin(userIds);
    }

    public static void memberQuit(List<String> userIds) {
        TICManager.getInstance().dispatchMemberQuit(userIds);
    }

    public static void userVideoAvailable(String userId, boolean available) {
        TICManager.getInstance().dispatchUserVideo(userId, available);
    }

    public static void userAudioAvailable(String userId, boolean available) {
        TICManager.getInstance().dispatchUserAudio(userId, available);
    }

    public static void textMessage(String fromUserId, String text) {
        TICManager.getInstance().dispatchTextMessage(fromUserId, text);
    }

    public static void forceOffline() {
        TICManager.getInstance().dispatchForceOffline();
    }
}
