// Stand-in for JPush's JPushMessageReceiver: the broadcast receiver base the app extends. The push
// service's broadcast (action RECEIVE_MESSAGE, sent to the app's own package) is dispatched to the
// on* methods. send() builds that broadcast; JPushInterface and PushDelivery use it.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    static final String EXTRA_TYPE = "type";
    static final String EXTRA_DATA = "data";
    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_ALIAS = 2;
    public static final int TYPE_MESSAGE = 3;
    public static final int TYPE_NOTIFY_ARRIVED = 4;
    public static final int TYPE_NOTIFY_OPENED = 5;

    public static void send(Context context, int type, Serializable data) {
        Intent intent = new Intent(ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_DATA, data);
        context.sendBroadcast(intent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION.equals(intent.getAction())) {
            return;
        }
        Serializable data = intent.getSerializableExtra(EXTRA_DATA);
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case TYPE_REGISTER:
                onRegister(context, (String) data);
                break;
            case TYPE_ALIAS:
                onAliasOperatorResult(context, (JPushMessage) data);
                break;
            case TYPE_MESSAGE:
                onMessage(context, (CustomMessage) data);
                break;
            case TYPE_NOTIFY_ARRIVED:
                onNotifyMessageArrived(context, (NotificationMessage) data);
                break;
            case TYPE_NOTIFY_OPENED:
                onNotifyMessageOpened(context, (NotificationMessage) data);
                break;
            default:
                break;
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }
}
