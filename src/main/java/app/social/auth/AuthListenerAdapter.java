/*
 * Adapts the Umeng auth listener to AuthCallback. Start, cancel and error events pass straight
 * through, and a completed platform-info map is turned into a UserAuthData. The platform stored at
 * construction decides the media code, not the platform passed with each event.
 */
package app.social.auth;

import com.sanrenxing.umeng.UserAuthData;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class AuthListenerAdapter implements UMAuthListener {
    public final AuthCallback callback;
    public final SHARE_MEDIA media;

    public AuthListenerAdapter(AuthCallback callback, SHARE_MEDIA media) {
        this.callback = callback;
        this.media = media;
    }

    @Override
    public void onCancel(@Nullable SHARE_MEDIA platform, int actionType) {
        this.callback.onCancel();
    }

    @Override
    public void onComplete(@Nullable SHARE_MEDIA platform, int actionType, @Nullable Map<String, String> data) {
        // Each of the six profile fields is read from the result map by its key. An absent map or
        // key becomes an empty string, so no field is null. The code comes from this.media, so an
        // adapter built for QQ gives 3.
        this.callback.onSuccess(new UserAuthData(ShareAuthHelper.getMediaCode(this.media),
                valueOrEmpty(data, "uid"),
                valueOrEmpty(data, "openid"),
                valueOrEmpty(data, "unionid"),
                valueOrEmpty(data, "name"),
                valueOrEmpty(data, "gender"),
                valueOrEmpty(data, "iconurl")));
    }

    @Override
    public void onError(@Nullable SHARE_MEDIA platform, int actionType, @Nullable Throwable t) {
        this.callback.onError(t);
    }

    @Override
    public void onStart(@Nullable SHARE_MEDIA platform) {
        this.callback.onStart();
    }

    // Missing map or missing key both yield an empty string.
    private static String valueOrEmpty(Map<String, String> data, String key) {
        String value;
        // The assignment inside the condition runs only when data is non-null, so get is never
        // called on a null map.
        if (data == null || (value = data.get(key)) == null) {
            value = "";
        }
        return value;
    }
}
