package app.config;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * App-wide settings: SDK keys, the backend base URL, the pushed orders not yet opened and whether
 * the main screen is in the foreground.
 */
public final class AppConfig {
    /**
     * This is the single shared instance. ArrayList and a plain boolean give no guarantees across
     * threads.
     */
    public static final AppConfig INSTANCE = new AppConfig();

    /** Order ids from pushes, newest first; the main screen opens the first one on resume. */
    @NotNull
    public final List<String> orderIds = new ArrayList<>();
    public boolean foreground;

    @NotNull
    public final List<String> getOrderIds() {
        return this.orderIds;
    }

    public final boolean isForeground() {
        return this.foreground;
    }

    public final void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    /**
     * The backend's base URL; the system property app.baseUrl points runs and tests elsewhere.
     */
    @NotNull
    public final String getBaseUrl() {
        // Each getter reads its system property on every call with nothing cached, so a property
        // set later changes later results.
        return System.getProperty("app.baseUrl", "https://api.learnhub.example/");
    }

    /**
     * The live-class recording service's base URL; the system property app.ticBaseUrl points it elsewhere.
     */
    @NotNull
    public final String getTicBaseUrl() {
        return System.getProperty("app.ticBaseUrl", "https://iclass.api.qcloud.com/");
    }

    @NotNull
    public final String getPushAppKey() {
        // The fallback is used only when the property is unset. A property set to an empty string
        // is returned as it is.
        return System.getProperty("app.pushAppKey", "push-app-key");
    }

    @NotNull
    public final String getApiKey() {
        return System.getProperty("app.apiKey", "api-key");
    }

    @NotNull
    public final String getQcloudAppId() {
        return System.getProperty("app.qcloudAppId", "qcloud-app-id");
    }

    @NotNull
    public final String getQcloudSecret() {
        return System.getProperty("app.qcloudSecret", "qcloud-secret");
    }

    @NotNull
    public final String getDeviceGroupId() {
        return System.getProperty("app.deviceGroupId", "device-group-id");
    }

    @NotNull
    public final String getTenantId() {
        return System.getProperty("app.tenantId", "tenant-id");
    }

    @NotNull
    public final String getOssBucketUrl() {
        return System.getProperty("app.ossBucketUrl", "app-bucket");
    }

    @NotNull
    public final String getOssEndpoint() {
        return System.getProperty("app.ossEndpoint", "https://oss.example/");
    }

    @NotNull
    public final String getOssAccessKeyId() {
        return System.getProperty("app.ossAccessKeyId", "oss-access-key-id");
    }

    @NotNull
    public final String getOssAccessKeySecret() {
        return System.getProperty("app.ossAccessKeySecret", "oss-access-key-secret");
    }

    @NotNull
    public final String getDefaultSuffix() {
        // The suffix includes the leading dot, as the default does.
        return System.getProperty("app.ossDefaultSuffix", ".jpg");
    }

    public final int getImSdkAppId() {
        // Integer.getInteger returns 0 when the property is missing or is not a valid integer.
        return Integer.getInteger("app.imSdkAppId", 0);
    }

    /**
     * The IM secret that user signatures are computed with (GenerateTestUserSig).
     */
    @NotNull
    public final String getImSecretKey() {
        return System.getProperty("app.imSecretKey", "im-secret-key");
    }
}
