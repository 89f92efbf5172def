// Stand-in for the BeeCloud payment SDK's BeeCloud: keeps the app id and secret.
package cn.beecloud;

public class BeeCloud {
    static String appId;
    static String appSecret;

    public static void setAppIdAndSecret(String id, String secret) {
        appId = id;
        appSecret = secret;
    }
}
