/*
 * Runs the FAIL outcome on the main looper by passing the PayResult to onFail;
 * PayManager.resolveCallback posts it, and nothing happens if the callback is null.
 */
package pay;

import com.sanrenxing.beecloud.bean.PayResult;

public final class FailRunnable implements Runnable {
    public final PayManager.PayCallback callback;
    public final PayResult result;

    @Override
    public final void run() {
        PayManager.PayCallback callback = this.callback;
        if (callback != null) {
            callback.onFail(this.result);
        }

    }

    public FailRunnable(PayManager.PayCallback callback, PayResult result) {
        this.callback = callback;
        this.result = result;
    }
}
