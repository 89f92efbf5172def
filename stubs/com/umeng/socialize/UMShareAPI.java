// Stand-in for UMeng share's UMShareAPI (WeChat/QQ sign-in). A platform app counts as installed only
// after a test's own SocialLoginAccounts.setAccount; getPlatformInfo then answers with that account,
// on the main thread, as the platform app would after returning to the activity.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private static String appKey;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public static void init(Context context, String key) {
        appKey = key;
        get(context);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return SocialLoginAccounts.isInstalled(platform);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        final Map<String, String> profile = SocialLoginAccounts.profile(platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (profile != null) {
                    listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile);
                } else {
                    listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                            new IllegalStateException(platform + " app is not installed"));
                }
            }
        });
    }

    /**
     * This is empty because getPlatformInfo answers by itself here; the real API needs this call
     * to deliver the platform app's result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
