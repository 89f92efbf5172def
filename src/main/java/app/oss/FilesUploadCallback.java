/*
 * Completion listener for one file of a batch upload, which moves the batch forward one file at a
 * time. It shares the batch's key list, path list and result list with OssManager, so the head of
 * both input lists is the file this callback belongs to. On success it records the result, drops
 * that head from both lists and asks the manager to handle the rest. On failure the batch stops.
 */
package app.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.sanrenxing.oss.bean.ConfigBean;
import com.sanrenxing.oss.bean.OssUploadResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class FilesUploadCallback implements OSSCompletedCallback<PutObjectRequest,PutObjectResult> {

  public final OssManager manager;
  public final List objectKeyList;
  public final List uploadFilePathList;
  public final List<OssUploadResult> uploadPathList;
  public final String bucketName;
  public final OssManager.OnOssUploadFilesCallback callback;

  public FilesUploadCallback(  final OssManager manager,
        final List objectKeyList,
        final List uploadFilePathList,
        final List<OssUploadResult> uploadPathList,
        final String bucketName,
        final OssManager.OnOssUploadFilesCallback callback
  ){
      this.manager = manager;
      this.objectKeyList= objectKeyList;
      this.uploadFilePathList = uploadFilePathList;
      this.uploadPathList = uploadPathList;
      this.bucketName = bucketName;
      this.callback = callback;
  }

  @Override
  public void onSuccess(@NotNull PutObjectRequest request, @NotNull PutObjectResult result) {
      ConfigBean configBean = OssManager.getConfig(manager);
      String host = configBean != null ? configBean.getHost() : null;
      Log.e("TAG","OSS Upload Success : url = "
              + (host != null ? host + request.getObjectKey() : null));
      ConfigBean resultConfig = OssManager.getConfig(manager);
      String resultHost = resultConfig != null ? resultConfig.getHost() : null;
      // The url is the host followed directly by the object key, with no separator added. Without
      // a configured host, the url is the key alone.
      uploadPathList.add(new OssUploadResult(
              (resultHost != null ? resultHost : "") + request.getObjectKey(),
              request.getObjectKey()));
      // Both lists are trimmed together so keys and paths stay paired by index for the next round.
      objectKeyList.remove(0);
      uploadFilePathList.remove(0);
      OssManager.startBatchUpload(manager,bucketName,objectKeyList,uploadFilePathList,uploadPathList,callback);
  }
  @Override
  public void onFailure(@NotNull PutObjectRequest request, @Nullable ClientException clientException, @Nullable ServiceException serviceException) {
      if (clientException != null) {
        clientException.printStackTrace();
      }
      // This is called directly rather than through the handler. The remaining files are not
      // uploaded, and the results gathered so far are not passed on.
      callback.onFailure(clientException,serviceException);
  }
}
