/*
 * Receives the payment SDK's callbacks for a recharge and reaches RechargeActivity through the
 * chain parent.parent.activity. Success, failure and cancel each close the loading indicator and
 * show a toast. Only success then calls getUserInfo, and onPayStart does nothing beyond its null
 * check.
 */
package app.ui.user;

import com.sanrenxing.beecloud.bean.PayMethod;
import com.sanrenxing.beecloud.bean.PayResult;

import org.jetbrains.annotations.NotNull;

import app.dialog.ContextKt;
import kotlin.jvm.internal.Intrinsics;
import pay.PayManager;
import zalvotra.dzxw.vip.user.RechargeActivity;

/**
 * Ends the recharge after the Wechat (or Alipay) payment: a paid order reloads the user info so the times
 * update; a failed or cancelled one only tells the user.
 */
public class WechatPayListener implements PayManager.PayCallback {
    public final RechargePaymentCallback parent;

    public WechatPayListener(RechargePaymentCallback parent) {
        this.parent = parent;
    }

    /**
     * Nothing needs doing when the payment starts; the loading state is closed in the three
     * outcome methods.
     */
    @Override
    public void onPayStart(@NotNull PayMethod payMethod) {
        Intrinsics.checkParameterIsNotNull(payMethod, "payMethod");
    }

    @Override
    public void onSuccess(@NotNull PayResult payResult) {
        Intrinsics.checkParameterIsNotNull(payResult, "payResult");
        RechargeActivity activity = this.parent.parent.activity;
        activity.dismissLoading();
        ContextKt.showToast$default(activity, "支付成功", 0, 2, null);
        activity.getUserInfo();
    }

    @Override
    public void onFail(@NotNull PayResult payResult) {
        Intrinsics.checkParameterIsNotNull(payResult, "payResult");
        RechargeActivity activity = this.parent.parent.activity;
        activity.dismissLoading();
        String errMsg = payResult.getErrMsg();
        // The SDK's error message is appended after a full-width colon when present: errMsg
        // "timeout" gives 支付失败：timeout, while null leaves 支付失败 alone.
        ContextKt.showToast$default(activity, "支付失败" + (errMsg != null ? "：" + errMsg : ""), 0, 2, null);
    }

    @Override
    public void onCancel(@NotNull PayResult payResult) {
        Intrinsics.checkParameterIsNotNull(payResult, "payResult");
        RechargeActivity activity = this.parent.parent.activity;
        activity.dismissLoading();
        ContextKt.showToast$default(activity, "支付已取消", 0, 2, null);
    }
}
