package pay;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import cn.beecloud.BCPay;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

import com.sanrenxing.beecloud.bean.BCPayParams;
import com.sanrenxing.beecloud.bean.PayMethod;
import com.sanrenxing.beecloud.bean.PayResult;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.R;

@Metadata(
        bv = {1, 0, 3},
        k = 1,
        d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00162\u00020\u0001:\u0002\u0016\u0017B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0002J\u0016\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u0010J\u0010\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u000b\u001a\u00020\fH\u0002J \u0010\u0013\u001a\u00020\u000e2\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u0010H\u0002R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018",
        d2 = {"Lcom/sanrenxing/beecloud/PayManager;", "", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "getContext", "()Landroid/content/Context;", "handler", "Landroid/os/Handler;", "getPayMethod", "Lcn/beecloud/entity/BCReqParams$BCChannelTypes;", "bcPayParams", "Lcom/sanrenxing/beecloud/bean/BCPayParams;", "pay", "", "payCallback", "Lcom/sanrenxing/beecloud/PayManager$PayCallback;", "payPreCheck", "", "resolveCallback", "bcResult", "Lcn/beecloud/async/BCResult;", "Companion", "PayCallback", "beecloud_release"},
        mv = {1, 1, 15}
)
public final class PayManager {
    @NotNull
    public final Context context;
    public final Handler handler;
    public static final PayManager.Companion Companion = new PayManager.Companion(null);

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public PayManager(@NotNull Context context) {
        this.context = context;
        this.handler = new Handler(this.context.getMainLooper());
    }

    public final void pay(@NotNull BCPayParams bcPayParams, @NotNull PayCallback payCallback) {
        payCallback.onPayStart(bcPayParams.getPayMethod());
        if (!this.payPreCheck(bcPayParams)) {
            payCallback.onFail(new PayResult(bcPayParams.getPayMethod(), null, null, this.context.getString(R.string.text_wx_not_install_or_version_error), null, null, null, null, 246, null));
        } else {
            BCPay.PayParams payParams = new BCPay.PayParams();
            payParams.channelType = this.getPayMethod(bcPayParams);
            payParams.billTitle = bcPayParams.getProductName();
            payParams.billTotalFee = bcPayParams.getTotalFee();
            payParams.billNum = bcPayParams.getOrderId();
            if (bcPayParams.getBuyerId().length() > 0) {
                payParams.buyerId = bcPayParams.getBuyerId();
            }

            if (bcPayParams.getCouponId().length() > 0) {
                payParams.couponId = bcPayParams.getCouponId();
            }

            HashMap<String, String> optional = new HashMap<>();
            optional.put("platform", "Android");
            payParams.optional = optional;
            BCPay.getInstance(this.context).reqPaymentAsync(payParams, new PayDoneCallback(this, bcPayParams, payCallback));
        }

    }

    private final boolean payPreCheck(BCPayParams bcPayParams) {
        boolean available = true;
        PayMethod payMethod = bcPayParams.getPayMethod();
        if (Intrinsics.areEqual(payMethod, PayMethod.Wechat.INSTANCE)) {
            if (!BCPay.isWXAppInstalledAndSupported() || !BCPay.isWXPaySupported()) {
                Context context = this.context;
                Toast.makeText(context, context.getString(R.string.text_wx_not_install_or_version_error), 1).show();
                available = false;
            }
        } else if (!Intrinsics.areEqual(payMethod, PayMethod.Alipay.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }

        return available;
    }

    final void resolveCallback(BCResult bcResult, BCPayParams bcPayParams, PayCallback payCallback) {
        BCPayResult bcPayResult = bcResult instanceof BCPayResult ? (BCPayResult) bcResult : null;
        PayResult payResult = new PayResult(bcPayParams.getPayMethod(), bcPayResult != null ? bcPayResult.getResult() : null, bcPayResult != null ? bcPayResult.getErrCode() : null, bcPayResult != null ? bcPayResult.getErrMsg() : null, bcPayResult != null ? bcPayResult.getDetailInfo() : null, bcPayResult != null ? bcPayResult.getId() : null, bcPayResult != null ? bcPayResult.getUrl() : null, bcPayResult != null ? bcPayResult.getHtml() : null);
        String result = bcPayResult != null ? bcPayResult.getResult() : null;
        if (result != null) {
            switch (result) {
                case "SUCCESS":
                    this.handler.post(new SuccessRunnable(payCallback, payResult));
                    return;
                case "FAIL":
                    this.handler.post(new FailRunnable(payCallback, payResult));
                    return;
                case "UNKNOWN":
                    this.handler.post(new UnknownRunnable(payCallback, payResult));
                    return;
                case "CANCEL":
                    this.handler.post(new CancelRunnable(payCallback, payResult));
                    return;
                default:
                    break;
            }
        }

        this.handler.post(new DefaultRunnable(payCallback, payResult));
    }

    private final BCReqParams.BCChannelTypes getPayMethod(BCPayParams bcPayParams) {
        BCReqParams.BCChannelTypes channelType;
        PayMethod payMethod = bcPayParams.getPayMethod();
        if (Intrinsics.areEqual(payMethod, PayMethod.Wechat.INSTANCE)) {
            channelType = BCReqParams.BCChannelTypes.WX_APP;
        } else {
            if (!Intrinsics.areEqual(payMethod, PayMethod.Alipay.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            channelType = BCReqParams.BCChannelTypes.ALI_APP;
        }

        return channelType;
    }

    public interface PayCallback {
        void onPayStart(@NotNull PayMethod payMethod);

        void onSuccess(@NotNull PayResult payResult);

        void onFail(@NotNull PayResult payResult);

        void onCancel(@NotNull PayResult payResult);
    }

    public static final class Companion {
        public final void initWechat(@NotNull Context context, @NotNull String wxAppId) {
            String error = BCPay.initWechatPay(context, wxAppId);
            if (error != null) {
                Toast.makeText(context, context.getString(R.string.text_wx_init_error, error), Toast.LENGTH_LONG).show();
            }

        }

        public final void release() {
            BCPay.detachWechat();
            BCPay.clear();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
