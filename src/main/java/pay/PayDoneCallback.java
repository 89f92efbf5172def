/*
 * Bridges BCPay's asynchronous completion back into PayManager: pay() builds one with that
 * request's params and callback, and done() hands the BCResult to resolveCallback, which posts the
 * matching outcome runnable on the main-looper handler.
 */
package pay;

import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;

import com.sanrenxing.beecloud.bean.BCPayParams;

public final class PayDoneCallback implements BCCallback {
    public final PayManager payManager;
    public final BCPayParams bcPayParams;
    public final PayManager.PayCallback payCallback;

    @Override
    public final void done(BCResult bcResult) {
        this.payManager.resolveCallback(bcResult, this.bcPayParams, this.payCallback);
    }

    public PayDoneCallback(PayManager payManager, BCPayParams bcPayParams, PayManager.PayCallback payCallback) {
        this.payManager = payManager;
        this.bcPayParams = bcPayParams;
        this.payCallback = payCallback;
    }
}
