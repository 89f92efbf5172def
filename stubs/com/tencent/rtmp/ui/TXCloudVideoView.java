// Stand-in for Tencent's TXCloudVideoView: the view a TRTC video stream renders into. Here a plain
// FrameLayout tagged with the user id it shows (it stays empty: there is no video).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private String userId = "";

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserId(String userId) {
        this.userId = userId != null ? userId : "";
    }

    public String getUserId() {
        return userId;
    }
}
