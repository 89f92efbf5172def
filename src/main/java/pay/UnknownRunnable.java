/*
 * Handles the UNKNOWN result by calling onFail, since PayCallback has no method for it, so callers
 * see it as a failure; runs on the main looper, skipped for a null callback.
 */
package pay;

import com.sanrenxing.beecloud.bean.PayResult;

public final class UnknownRunnable implements Runnable {
    public final PayManager.PayCallback callback;
    public final PayResult result;

    @Override
    public final void run() {
        PayManager.PayCallback callback = this.callback;
        if (callback != null) {
            callback.onFail(this.result);
        }

    }

    public UnknownRunnable(PayManager.PayCallback callback, PayResult result) {
        this.callback = callback;
        this.result = result;
    }
}
