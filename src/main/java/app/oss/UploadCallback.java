/*
 * Completion listener for a single upload that moves the result onto the main-thread handler by
 * posting SuccessRunnable or FailureRunnable, which then call the user's callback. Both runnables
 * read this object's manager and callback fields.
 */
package app.oss;

import android.os.Handler;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

  public final OssManager manager;
  public final OssManager.OnOssUploadCallback callback;

  public UploadCallback( final OssManager manager, final OssManager.OnOssUploadCallback callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public void onSuccess(@NotNull PutObjectRequest request, @NotNull PutObjectResult result) {
    final Handler handler = OssManager.getHandler(manager);
    // With no handler, the success is not reported to the callback.
    if (handler == null){
      return;
    }
    handler.post(new SuccessRunnable(this,request));
  }

  @Override
  public void onFailure(@NotNull PutObjectRequest request, @Nullable ClientException clientException, @Nullable ServiceException serviceException) {
    if (clientException != null) {
      clientException.printStackTrace();
    }
    // The same rule applies on failure: the stack trace is still printed, but nothing reaches the
    // callback without a handler.
    final Handler handler = OssManager.getHandler(manager);
    if (handler != null){
      handler.post(new FailureRunnable(this,clientException,serviceException));
    }
  }
}
