/*
 * Reports a finished single upload once posted to the handler, building the url from the host read
 * from config at run time plus the object key. Host H/ and key a.jpg give H/a.jpg; without a host,
 * the url is the bare key.
 */
package app.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.sanrenxing.oss.bean.ConfigBean;

public final class SuccessRunnable implements Runnable{

  public final UploadCallback callback;
  public final PutObjectRequest request;

  public SuccessRunnable(UploadCallback callback, PutObjectRequest request){
      this.callback = callback;
      this.request = request;
  }

  @Override
  public final void run(){
      OssManager.OnOssUploadCallback ossUploadCallback = callback.callback;
      ConfigBean configBean = OssManager.getConfig(callback.manager);
      String host = configBean != null ? configBean.getHost() : null;
      if (host == null) {
          host = "";
      }
      ossUploadCallback.onSuccess( host+request.getObjectKey(),request.getObjectKey());
  }
}
