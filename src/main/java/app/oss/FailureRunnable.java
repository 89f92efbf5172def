/*
 * Carries an upload failure to the single-file callback once it is posted to the manager's
 * handler. Both exceptions are passed through unchanged, and either may be null, since the upload
 * SDK reports either a client-side or a service-side error.
 */
package app.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public final class FailureRunnable implements Runnable{
  public final UploadCallback callback;
  public final ClientException clientException;
  public final com.alibaba.sdk.android.oss.ServiceException serviceException;

  public FailureRunnable(UploadCallback callback,ClientException clientException, com.alibaba.sdk.android.oss.ServiceException serviceException){
      this.callback = callback;
      this.clientException = clientException;
      this.serviceException = serviceException;
  }

  @Override
  public final void run(){
      OssManager.OnOssUploadCallback ossUploadCallback = callback.callback;
      ossUploadCallback.onFailure(clientException,serviceException);
  }
}
