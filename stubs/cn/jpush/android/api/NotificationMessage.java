// Stand-in for JPush's NotificationMessage: a notification push handed to JPushMessageReceiver.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public int notificationBuilderId;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationBuilderId=" + notificationBuilderId
                + ", notificationExtras='" + notificationExtras + "'}";
    }
}
