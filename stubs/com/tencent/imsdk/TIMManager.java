// Stand-in for Tencent IM's TIMManager: starts and stops the IM SDK (in this process only; no
// network). The live-class messaging itself goes through TICManager.
package com.tencent.imsdk;

import android.content.Context;
import android.util.Log;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private TIMSdkConfig config;

    public static TIMManager getInstance() {
        return instance;
    }

    public synchronized boolean init(Context context, TIMSdkConfig config) {
        if (context == null || config == null) {
            return false;
        }
        this.config = config;
        Log.d("TIMManager", "init sdkAppId=" + config.getSdkAppId());
        return true;
    }

    public synchronized int unInit() {
        config = null;
        return 0;
    }
}
