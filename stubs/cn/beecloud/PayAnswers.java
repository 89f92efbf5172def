// Test hook for the payment stand-in (not part of the SDK). By default every payment answers CANCEL
// (unpaid) and the WeChat app counts as not installed. Only a test's own call may change that:
// setResult("SUCCESS"/"FAIL"/"UNKNOWN"/"CANCEL") for the following payments, setWechatInstalled(true);
// reset() returns to the default.
package cn.beecloud;

import cn.beecloud.entity.BCPayResult;

public final class PayAnswers {
    private static String result = BCPayResult.RESULT_CANCEL;
    private static boolean wechatInstalled;

    private PayAnswers() {
    }

    public static synchronized void setResult(String answer) {
        result = answer;
    }

    public static synchronized void setWechatInstalled(boolean installed) {
        wechatInstalled = installed;
    }

    public static synchronized void reset() {
        result = BCPayResult.RESULT_CANCEL;
        wechatInstalled = false;
    }

    static synchronized String nextResult() {
        return result;
    }

    static synchronized boolean wechatInstalled() {
        return wechatInstalled;
    }
}
