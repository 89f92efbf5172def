// Stand-in for UMeng's common SDK entry (com.umeng.commonsdk.UMConfigure): records that analytics was initialised.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static boolean initialized;

    public static void init(Context context, int deviceType, String pushSecret) {
        initialized = true;
        Log.d("UMConfigure", "init deviceType=" + deviceType);
    }
}
