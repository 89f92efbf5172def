/*
 * Registers a status-bar notification style with the push library under builder id 1, using the
 * launcher icon, vibration and lights, and auto-cancel.
 */
package app.core.main.push;

import android.app.Notification;
import android.content.Context;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.R;

public final class PushNotificationConfig {
    /**
     * Key passed to setPushNotificationBuilder; the push library looks the style up by this id.
     */
    public static final int notificationBuilderId = 1;

    public static final void configurePush(@NotNull Context context) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.mipmap.ic_launcher; // 设置自定义的通知栏样式
        // Auto-cancel removes the notification when the user taps it; show-lights lets the
        // notification light flash.
        builder.notificationFlags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
        builder.notificationDefaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS; // 设置震动、呼吸灯效果
        JPushInterface.setPushNotificationBuilder(notificationBuilderId, builder);
    }
}
