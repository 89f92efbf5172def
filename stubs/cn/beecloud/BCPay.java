// Stand-in for BeeCloud's BCPay (WeChat pay and Alipay through BeeCloud). No money moves: every
// payment answers unpaid (CANCEL) through the callback, from a background thread as the SDK does,
// and the WeChat app counts as not installed. Only a test's own call to PayAnswers may set another answer.
package cn.beecloud;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

public class BCPay {
    private static BCPay instance;
    private static String wechatAppId;

    public static class PayParams {
        public BCReqParams.BCChannelTypes channelType;
        public String billTitle;
        public Integer billTotalFee;
        public String billNum;
        public String buyerId;
        public String couponId;
        public Map<String, String> optional;
    }

    private BCPay() {
    }

    public static synchronized BCPay getInstance(Context context) {
        if (instance == null) {
            instance = new BCPay();
        }
        return instance;
    }

    public static String initWechatPay(Context context, String appId) {
        wechatAppId = appId;
        return null;
    }

    public static boolean isWXAppInstalledAndSupported() {
        return PayAnswers.wechatInstalled();
    }

    public static boolean isWXPaySupported() {
        return PayAnswers.wechatInstalled();
    }

    public static void detachWechat() {
        wechatAppId = null;
    }

    public static void clear() {
        instance = null;
    }

    /**
     * The callback's id is the bill number on success, where BeeCloud gives its own bill id.
     */
    public void reqPaymentAsync(final PayParams payParams, final BCCallback callback) {
        Log.d("BCPay", "pay " + payParams.channelType + " bill " + payParams.billNum + " fee " + payParams.billTotalFee);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = PayAnswers.nextResult();
                Integer errCode = BCPayResult.RESULT_SUCCESS.equals(result) ? 0 : -1;
                String errMsg = BCPayResult.RESULT_SUCCESS.equals(result) ? "OK" : "not paid";
                callback.done(new BCPayResult(result, errCode, errMsg, errMsg,
                        BCPayResult.RESULT_SUCCESS.equals(result) ? payParams.billNum : null));
            }
        }, "BCPay").start();
    }
}
