/*
 * Progress listener for put requests that ignores every update; batch uploads share its single
 * instance because they report no progress.
 */
package app.oss;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public final class EmptyProgressCallback<T> implements OSSProgressCallback<PutObjectRequest> {
    public static final EmptyProgressCallback instance = new EmptyProgressCallback();

    @Override
    public final void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }
}
