// Stand-in for Aliyun OSS's OSSAsyncTask: a running request that can be cancelled or waited for.
package com.alibaba.sdk.android.oss.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class OSSAsyncTask<T> {
    private volatile boolean canceled;
    private Future<T> future;

    public void setFuture(Future<T> future) {
        this.future = future;
    }

    /**
     * Only a flag, checked per copied chunk.
     */
    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void waitUntilFinished() {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // the failure already went to the callback
        }
    }
}
