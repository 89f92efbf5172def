/*
 * Sets up the Umeng SDKs with the caller's keys in this order: common init, then automatic page
 * collection for analytics, then the share API with the Umeng app key, and last the WeChat and QQ
 * credentials.
 */
package app.social.auth;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import org.jetbrains.annotations.NotNull;

public final class SocialSdkInit {
    /**
     * The class holds no fields, so this one shared instance is just a handle for calling initSdk.
     */
    public static final SocialSdkInit instance = new SocialSdkInit();

    public final void initSdk(@NotNull Context context, @NotNull String umengAppKey, @NotNull String wxAppId, @NotNull String wxAppKey, @NotNull String qqAppId, @NotNull String qqAppKey) {
        UMConfigure.init(context, 1, "");
        MobclickAgent.setPageCollectionMode(com.umeng.analytics.MobclickAgent.PageMode.AUTO);
        UMShareAPI.init(context, umengAppKey);
        PlatformConfig.setWeixin(wxAppId, wxAppKey);
        PlatformConfig.setQQZone(qqAppId, qqAppKey);
    }
}
