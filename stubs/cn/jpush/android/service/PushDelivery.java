// Test hook for the JPush stand-in (not part of the SDK): hands a push to the app's receiver the way
// the push service would, as a broadcast to the JPushMessageReceiver declared in the manifest
// (action cn.jpush.android.intent.RECEIVE_MESSAGE). Idle the main looper afterwards.
package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public final class PushDelivery {
    private PushDelivery() {
    }

    public static void customMessage(Context context, String message, String extra) {
        CustomMessage custom = new CustomMessage();
        custom.message = message;
        custom.extra = extra;
        JPushMessageReceiver.send(context, JPushMessageReceiver.TYPE_MESSAGE, custom);
    }

    public static void notificationArrived(Context context, int builderId, String extras) {
        JPushMessageReceiver.send(context, JPushMessageReceiver.TYPE_NOTIFY_ARRIVED, notification(builderId, extras));
    }

    public static void notificationOpened(Context context, int builderId, String extras) {
        JPushMessageReceiver.send(context, JPushMessageReceiver.TYPE_NOTIFY_OPENED, notification(builderId, extras));
    }

    private static NotificationMessage notification(int builderId, String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationBuilderId = builderId;
        message.notificationExtras = extras;
        return message;
    }
}
