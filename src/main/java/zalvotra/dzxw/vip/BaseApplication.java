/*
 * Sets up app-wide services once at process start. It initialises helpers, the social SDK and MMKV
 * storage, then restores the saved login token into the token manager. It then configures payments
 * and JPush, and binds a push alias when a stored session carries a user id. Finally it starts OSS
 * uploads and Tencent IM, each fed from AppConfig. onTerminate releases the IM helper before
 * handing off to the superclass.
 */
package zalvotra.dzxw.vip;

import android.app.Application;

import app.config.AppConfig;
import app.data.cache.LoginCache;
import app.im.TencentIMHelper;
import app.network.client.TokenManager;
import app.oss.OssManager;
import app.core.main.push.PushNotificationConfig;
import app.social.auth.SocialSdkInit;
import e.m.b.a.Preferences;
import app.util2.AppHelper;

import cn.beecloud.BeeCloud;
import cn.jpush.android.api.JPushInterface;

import com.sanrenxing.oss.bean.ConfigBean;
import com.tencent.mmkv.MMKV;

import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.bean.LoginInfoBean;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppHelper.init(this);
        AppHelper.init(this, false);
        SocialSdkInit.instance.initSdk(this,
                AppConfig.INSTANCE.getPushAppKey(),
                "YOUR_WECHAT_APP_ID",
                AppConfig.INSTANCE.getApiKey(),
                AppConfig.INSTANCE.getQcloudAppId(),
                AppConfig.INSTANCE.getQcloudSecret());

        MMKV.initialize(this);

        // Restores the cached token so the network client can send it from the first request after
        // a restart.
        TokenManager.Companion.getInstance().setToken(
                Preferences.getString$default(LoginCache.TokenCache.INSTANCE, null, 1, null));
        BeeCloud.setAppIdAndSecret(AppConfig.INSTANCE.getDeviceGroupId(), AppConfig.INSTANCE.getTenantId());
        JPushInterface.init(this);
        PushNotificationConfig.configurePush(this);

        // An alias is set only when login data, its user info and a non-empty user id all exist.
        // Otherwise push stays unbound to any user.
        LoginDataBean dataBean = LoginCache.AccountState.Session.getLoginData();
        if (dataBean != null) {
            LoginInfoBean loginInfoBean = dataBean.getUserInfo();
            if (loginInfoBean != null) {
                String alias = loginInfoBean.getUserId();
                if (alias != null && alias.length() > 0) {
                    JPushInterface.setAlias(this, 1, alias);
                }
            }
        }

        // The OSS client gets its bucket, endpoint, credentials and default suffix in a single
        // config object.
        OssManager.Companion.init(this, new ConfigBean(AppConfig.INSTANCE.getOssBucketUrl(),
                AppConfig.INSTANCE.getOssEndpoint(),
                AppConfig.INSTANCE.getOssAccessKeyId(),
                AppConfig.INSTANCE.getOssAccessKeySecret(),
                AppConfig.INSTANCE.getDefaultSuffix()));
        TencentIMHelper.getInstance().init(this, AppConfig.INSTANCE.getImSdkAppId());
    }

    @Override
    public void onTerminate() {
        // Checked for null before release, and the helper is released before super.onTerminate.
        TencentIMHelper mHelper = TencentIMHelper.getInstance();
        if (mHelper != null) {
            mHelper.release();
        }

        super.onTerminate();
    }
}
