/*
 * Reports a result that was missing or outside the four known strings by calling onFail;
 * resolveCallback posts it on the main looper, and a null callback does nothing.
 */
package pay;

import com.sanrenxing.beecloud.bean.PayResult;

public final class DefaultRunnable implements Runnable {
    public final PayManager.PayCallback callback;
    public final PayResult result;

    @Override
    public final void run() {
        PayManager.PayCallback callback = this.callback;
        if (callback != null) {
            callback.onFail(this.result);
        }

    }

    public DefaultRunnable(PayManager.PayCallback callback, PayResult result) {
        this.callback = callback;
        this.result = result;
    }
}
