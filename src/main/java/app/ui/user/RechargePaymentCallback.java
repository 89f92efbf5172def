/*
 * Turns a successful buyPackage reply into a payment. It builds BCPayParams from the package name,
 * its price in cents and the server's pay serial number. It then hands them to a new PayManager
 * with either a WechatPayListener or an AlipayPayListener. A null reply does nothing, and an error
 * dismisses loading and shows the message as a toast.
 */
package app.ui.user;

import zalvotra.dzxw.vip.R;

import android.widget.CheckBox;

import com.sanrenxing.beecloud.bean.BCPayParams;
import com.sanrenxing.beecloud.bean.PayMethod;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import pay.PayManager;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.bean.home.PackageData;
import zalvotra.dzxw.vip.bean.home.PayResponse;
import zalvotra.dzxw.vip.user.RechargeActivity;

public final class RechargePaymentCallback extends BaseCallback<PayResponse> {
    public final RechargeClickListener parent;
    /**
     * Kept from the click so the name and price match the package that was ordered.
     */
    public final PackageData packageData;

    public RechargePaymentCallback(RechargeClickListener parent, PackageData packageData) {
        this.parent = parent;
        this.packageData = packageData;
    }

    @Override
    public void onSuccess(@Nullable PayResponse response) {
        if (response != null) {
            // The box is read when the reply arrives, not at click time. For example, a price of
            // 19.9 becomes BigDecimal 19.9, times 100 gives 1990.0, and intValue yields 1990. A
            // null price counts as 0, and a null name is replaced.
            CheckBox ck_wx = (CheckBox) parent.activity.findCachedViewById(R.id.cb_wx);
            // The price is converted to cents for the payment request
            if (ck_wx.isChecked()) {
                (new PayManager(parent.activity)).pay(new BCPayParams(PayMethod.Wechat.INSTANCE, packageData.getName() != null ? packageData.getName() : "", BigDecimal.valueOf(packageData.getCurrentPrice() != null ? packageData.getCurrentPrice() : 0.0).multiply(new BigDecimal(100)).intValue(), response.getPaySerialNumber(), null, null, 48, null), new WechatPayListener(this));
            } else {
                (new PayManager(parent.activity)).pay(new BCPayParams(PayMethod.Alipay.INSTANCE, packageData.getName() != null ? packageData.getName() : "", BigDecimal.valueOf(packageData.getCurrentPrice() != null ? packageData.getCurrentPrice() : 0.0).multiply(new BigDecimal(100)).intValue(), response.getPaySerialNumber(), null, null, 48, null), new AlipayPayListener(this));
            }
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        parent.activity.dismissLoading();
        RechargeActivity activity = parent.activity;
        String message = throwable.getMessage();
        ContextKt.showToast$default(activity, message == null ? "" : message, 0, 2, null);
    }
}
