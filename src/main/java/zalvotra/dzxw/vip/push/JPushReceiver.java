/*
 * Handles callbacks from the JPush SDK and turns push payloads into navigation, sound and order
 * bookkeeping. Custom messages and opened notifications are parsed from JSON extras and routed by
 * their bizType into Navigator.openMainWithMessage. Arriving notifications may play a sound, put
 * order ids at the front of the list from AppConfig.getOrderIds, and open the main screen while
 * the app is in the foreground. Registration, alias and arrival callbacks each send a diagnostic
 * string with the device id, user id and phone through MobclickAgent.reportError. Most actions are
 * gated on a non-empty login token read from LoginCache.TokenCache.
 */
package zalvotra.dzxw.vip.push;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;

import e.m.b.a.Preferences;
import app.config.AppConfig;
import app.navigation.Navigator;
import app.data.cache.LoginCache;
import app.core.main.push.SoundHelper;

import org.json.JSONObject;

import zalvotra.dzxw.vip.MainActivity;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.bean.LoginInfoBean;

public final class JPushReceiver extends cn.jpush.android.service.JPushMessageReceiver {
    
    /**
     * Routes a custom message by the bizType in its JSON extra. "4" opens the main screen for a
     * live order with orderId, imageUrl and teacherId. "2" and "5" open it with the message text
     * and orderId. Any other type does nothing. A null message or an empty extra returns early,
     * and a JSON parse failure is swallowed without logging.
     */
    private final void handleCustomerMsg(cn.jpush.android.api.CustomMessage message, android.content.Context context) {
        if (message != null) {
            String extra = message.extra;
            if (extra != null && extra.length() != 0) {
                try {
                    JSONObject object = new JSONObject(message.extra);
                    // optString falls back to an empty string, so a missing key reads as "" rather
                    // than throwing.
                    String bizType = object.optString("bizType", "");
                    String orderId = object.optString("orderId", "");
                    String teacherId = object.optString("teacherId", "");
                    String imageUrl = object.optString("imageUrl", "");
                    if ("4".equals(bizType)) {
                        Navigator.instance.openMainWithMessage(context, MainActivity.OPERATE_LIVE_ORDER, "", orderId, imageUrl, teacherId);
                    } else if ("2".equals(bizType) || "5".equals(bizType)) {
                        String text = message.message;
                        Navigator.instance.openMainWithMessage(context, MainActivity.OPERATE_MESSAGE, text != null ? text : "", orderId, "", "");
                    }
                } catch (Exception e) {
                }
            }
        }
    }
    
    /**
     * Handles a notification the user tapped. It acts only for bizType "3" or "1", and only while
     * a login token is stored. Any other case, or bad JSON, does nothing.
     */
    private final void handleCustomerNotification(cn.jpush.android.api.NotificationMessage message, android.content.Context context) {
        if (message != null) {
            String extras = message.notificationExtras;
            if (extras != null && extras.length() != 0) {
                try {
                    JSONObject object = new JSONObject(message.notificationExtras);
                    String bizType = object.optString("bizType", "");
                    String orderId = object.optString("orderId", "");
                    // A stored token is required before anything is opened
                    if ("3".equals(bizType) && Preferences.getString$default(LoginCache.TokenCache.INSTANCE, null, 1, null).length() > 0) {
                        // The id goes to index 0, so the newest order comes first. Empty ids are
                        // skipped, and so is an id that is already stored.
                        if (orderId.length() > 0 && !AppConfig.INSTANCE.getOrderIds().contains(orderId)) {
                            Log.e("TAG", "=====orderId add = " + orderId);
                            AppConfig.INSTANCE.getOrderIds().add(0, orderId);
                        }
                        // The main screen opens with code -1 and empty arguments, even when the
                        // order id was skipped as empty or already known.
                        Navigator.instance.openMainWithMessage(context, -1, "", "", "", "");
                    } else if ("1".equals(bizType) && Preferences.getString$default(LoginCache.TokenCache.INSTANCE, null, 1, null).length() > 0) {
                        Navigator.instance.openMainWithMessage(context, -1, "", "", "", "");
                    }
                } catch (Exception e) {
                }
            }
        }
    }
    
    @java.lang.Override()
    public void onRegister(@org.jetbrains.annotations.Nullable()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    java.lang.String registrationId) {
        super.onRegister(context, registrationId);
        // Reporting is skipped when the SDK supplies no context or an empty registration id.
        if (context != null && registrationId != null && registrationId.length() != 0) {
            StringBuilder builder = new StringBuilder().append("onPushRegister : deviceID = ")
                    .append(JPushInterface.getUdid(context)).append(", register = ").append(registrationId)
                    .append(" , userId = ");
            LoginDataBean loginData = LoginCache.AccountState.Session.getLoginData();
            LoginInfoBean userInfo;
            String userId;
            if (loginData != null && (userInfo = loginData.getUserInfo()) != null) {
                userId = userInfo.getUserId();
            } else {
                userId = null;
            }
            // StringBuilder writes a null user id as the text "null". A logged-out device
            // therefore reports "userId = null, phone = null".
            StringBuilder phoneBuilder = builder.append(userId).append(", phone = ");
            LoginDataBean phoneLoginData = LoginCache.AccountState.Session.getLoginData();
            String phone = null;
            if (phoneLoginData != null) {
                LoginInfoBean phoneUserInfo = phoneLoginData.getUserInfo();
                if (phoneUserInfo != null) {
                    phone = phoneUserInfo.getPhone();
                }
            }
            MobclickAgent.reportError(context, phoneBuilder.append(phone).toString());
        }
    }
    
    @java.lang.Override()
    public void onMessage(@org.jetbrains.annotations.Nullable()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    cn.jpush.android.api.CustomMessage message) {
        super.onMessage(context, message);
        Log.e("TAG", "==== onMessage: " + message);
        // Without a context nothing can be opened, so the message is dropped after being logged.
        if (context != null) {
            handleCustomerMsg(message, context);
        }
    }
    
    @java.lang.Override()
    public void onNotifyMessageArrived(@org.jetbrains.annotations.Nullable()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    cn.jpush.android.api.NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        if (context != null && message != null) {
            StringBuilder builder = new StringBuilder().append("onNotifyMessageArrived  notificationMessage = ")
                    .append(message).append(" , deviceID = ").append(JPushInterface.getUdid(context))
                    .append(",registerID = ").append(JPushInterface.getRegistrationID(context)).append(" , userId = ");
            LoginDataBean loginData = LoginCache.AccountState.Session.getLoginData();
            LoginInfoBean userInfo;
            String userId;
            if (loginData != null && (userInfo = loginData.getUserInfo()) != null) {
                userId = userInfo.getUserId();
            } else {
                userId = null;
            }
            StringBuilder phoneBuilder = builder.append(userId).append(", phone = ");
            LoginDataBean phoneLoginData = LoginCache.AccountState.Session.getLoginData();
            LoginInfoBean phoneUserInfo;
            String phone;
            if (phoneLoginData != null && (phoneUserInfo = phoneLoginData.getUserInfo()) != null) {
                phone = phoneUserInfo.getPhone();
            } else {
                phone = null;
            }
            MobclickAgent.reportError(context, phoneBuilder.append(phone).toString());
        }
        // A sound plays only for notifications built with builder id 1, and only with a stored
        // token. A null message counts as id 0 and stays silent.
        if (1 == (message != null ? message.notificationBuilderId : 0)
                && Preferences.getString$default(LoginCache.TokenCache.INSTANCE, null, 1, null).length() > 0) {
            SoundHelper soundHelper = SoundHelper.Companion.getInstance();
            if (soundHelper != null) {
                soundHelper.play();
            }
        }
        if (message != null) {
            String extras = message.notificationExtras;
            if (extras != null && extras.length() != 0) {
                try {
                    JSONObject object = new JSONObject(message.notificationExtras);
                    String bizType = object.optString("bizType", "");
                    String orderId = object.optString("orderId", "");
                    // Only bizType "3" is acted on here. Other types get just the report and the
                    // possible sound above.
                    if ("3".equals(bizType)) {
                        if (orderId.length() > 0 && Preferences.getString$default(LoginCache.TokenCache.INSTANCE, null, 1, null).length() > 0) {
                            // The id goes to the front whenever it is non-empty and a token
                            // exists. No contains check runs here, unlike in
                            // handleCustomerNotification, so each arrival of the same id adds
                            // another entry.
                            AppConfig.INSTANCE.getOrderIds().add(0, orderId);
                        }
                        // The main screen opens only while the app is in the foreground. In the
                        // background the id is only recorded, and navigation waits until the user
                        // taps the notification.
                        if (context != null && AppConfig.INSTANCE.isForeground() && Preferences.getString$default(LoginCache.TokenCache.INSTANCE, null, 1, null).length() > 0) {
                            Navigator.instance.openMainWithMessage(context, -1, "", "", "", "");
                        }
                    }
                } catch (Exception e) {
                    // Unlike the other handlers, a parse failure here is logged rather than
                    // silently ignored.
                    Log.e("TAG", "====error  onNotifyMessageArrived\uff1a  " + e);
                }
            }
        }
    }
    
    @java.lang.Override()
    public void onNotifyMessageOpened(@org.jetbrains.annotations.Nullable()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    cn.jpush.android.api.NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        Log.e("TAG", "==== onNotifyMessageOpened\uff1a  " + message);
        if (context != null) {
            // Routing for tapped notifications lives in handleCustomerNotification, which needs a
            // non-null context to navigate.
            handleCustomerNotification(message, context);
        }
    }
    
    @java.lang.Override()
    public void onAliasOperatorResult(@org.jetbrains.annotations.Nullable()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    cn.jpush.android.api.JPushMessage message) {
        super.onAliasOperatorResult(context, message);
        // Alias results are reported in the same format as registration, and only when both the
        // context and the result are non-null.
        if (context != null && message != null) {
            StringBuilder builder = new StringBuilder().append("onAliasOperatorResult : ").append(message)
                    .append(" ,  deviceID = ").append(JPushInterface.getUdid(context)).append(" , userId = ");
            LoginDataBean loginData = LoginCache.AccountState.Session.getLoginData();
            LoginInfoBean userInfo;
            String userId;
            if (loginData != null && (userInfo = loginData.getUserInfo()) != null) {
                userId = userInfo.getUserId();
            } else {
                userId = null;
            }
            StringBuilder phoneBuilder = builder.append(userId).append(", phone = ");
            LoginDataBean phoneLoginData = LoginCache.AccountState.Session.getLoginData();
            String phone = null;
            if (phoneLoginData != null) {
                LoginInfoBean phoneUserInfo = phoneLoginData.getUserInfo();
                if (phoneUserInfo != null) {
                    phone = phoneUserInfo.getPhone();
                }
            }
            MobclickAgent.reportError(context, phoneBuilder.append(phone).toString());
        }
    }
    
    public JPushReceiver() {
        super();
    }
}
