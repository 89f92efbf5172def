// Test hook for the UMeng/WeChat/QQ stand-in (not part of the SDK). By default no platform app is
// installed. A test's own call to setAccount makes that platform count as installed: sign-in then
// returns the given profile map (keys as UMeng gives them: uid, openid, unionid, name, gender,
// iconurl) and shares to it succeed. clear() returns to the default.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class SocialLoginAccounts {
    private static final Map<SHARE_MEDIA, Map<String, String>> accounts = new EnumMap<>(SHARE_MEDIA.class);

    private SocialLoginAccounts() {
    }

    public static synchronized void setAccount(SHARE_MEDIA platform, Map<String, String> profile) {
        accounts.put(platform, new HashMap<>(profile));
    }

    public static synchronized void clear() {
        accounts.clear();
    }

    static synchronized boolean isInstalled(SHARE_MEDIA platform) {
        return accounts.containsKey(platform);
    }

    static synchronized Map<String, String> profile(SHARE_MEDIA platform) {
        Map<String, String> profile = accounts.get(platform);
        return profile != null ? new HashMap<>(profile) : null;
    }
}
