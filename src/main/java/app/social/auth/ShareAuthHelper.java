/*
 * Starts a WeChat or QQ login. Each entry point picks its platform and the matching not-installed
 * message, then hands both to authWithFallback. That method either asks the Umeng share API for
 * the user's platform info or shows the message as a short toast. Results reach the caller's
 * AuthCallback through an AuthListenerAdapter, which uses mapMediaCode to turn the platform into a
 * number.
 */
package app.social.auth;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import zalvotra.dzxw.vip.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareAuthHelper {
    public static final int TYPE_WEIXIN = 1;
    public static final int TYPE_QQ = 2;
    public static final int TYPE_OTHER = 3;

    /**
     * This only delegates to mapMediaCode, so both methods always return the same code.
     */
    public static final int getMediaCode(SHARE_MEDIA media) {
        return mapMediaCode(media);
    }

    // QQ maps to 3, every other platform to 2.
    public static final int mapMediaCode(SHARE_MEDIA media) {
        // A null media throws NullPointerException from this switch.
        switch (media) {
            case QQ:
                return 3;
            default:
                return 2;
        }
    }

    public static final void authWeixin(@Nullable Activity activity, @NotNull AuthCallback onAuthListener) {
        // With a null activity the call does nothing, and the callback gets no event.
        if (activity != null) {
            SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
            String missingAppText = activity.getString(R.string.text_no_install_wx);
            authWithFallback(activity, platform, missingAppText, onAuthListener);
        }
    }

    public static final void authQq(@Nullable Activity activity, @NotNull AuthCallback onAuthListener) {
        if (activity != null) {
            SHARE_MEDIA platform = SHARE_MEDIA.QQ;
            String missingAppText = activity.getString(R.string.text_no_install_qq);
            authWithFallback(activity, platform, missingAppText, onAuthListener);
        }
    }

    public static final void authWithFallback(Activity activity, SHARE_MEDIA platform, String missingAppText, AuthCallback onAuthListener) {
        // When the platform app is missing, the toast is the only outcome, and the callback gets
        // no onStart, onError or any other event.
        if (UMShareAPI.get(activity).isInstall(activity, platform)) {
            UMShareAPI.get(activity).getPlatformInfo(activity, platform, new AuthListenerAdapter(onAuthListener, platform));
        } else {
            Toast.makeText(activity, missingAppText, Toast.LENGTH_SHORT).show();
        }
    }
}
