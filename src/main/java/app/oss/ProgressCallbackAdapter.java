/*
 * Forwards each progress update of a single upload to OnOssUploadCallback with the sizes
 * unchanged. It runs on whatever thread the SDK uses for progress rather than through the handler.
 */
package app.oss;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public final class ProgressCallbackAdapter<T> implements OSSProgressCallback<PutObjectRequest> {

  public final OssManager.OnOssUploadCallback callback;

  public ProgressCallbackAdapter(OssManager.OnOssUploadCallback callback) {
      this.callback = callback;
  }

  @Override
  public final void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
      callback.onProgress(currentSize,totalSize);
  }
}
