// Stand-in for UMeng share's ShareAction: shares a web link to WeChat or QQ. With the platform app
// not installed (the default) the callback gets onError; with an app set by a test's own
// SocialLoginAccounts.setAccount it gets onResult. Callbacks arrive on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener callback = listener;
        Log.d("ShareAction", "share to " + target + ": " + web);
        // Without a callback this stub stops here, while the real ShareAction still opens the
        // platform app.
        if (callback == null) {
            return;
        }
        callback.onStart(target);
        final boolean installed = target != null && SocialLoginAccounts.isInstalled(target);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (installed) {
                    callback.onResult(target);
                } else {
                    callback.onError(target, new IllegalStateException(target + " app is not installed"));
                }
            }
        });
    }
}
