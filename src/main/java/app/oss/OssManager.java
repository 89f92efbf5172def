/*
 * Wraps an OSS client configured with STS credentials and uploads local files either singly or as
 * a batch. A single upload reports start, progress and completion through OnOssUploadCallback,
 * with completion posted to a main-thread handler. Its task is kept by file path for cancel and
 * waitUntilFinished. A batch walks its lists head first: it skips blank paths and missing files,
 * keeps remote urls as they are, and uploads one file at a time, with FilesUploadCallback resuming
 * the walk after each success. Companion.init must run first, since it builds the handler, config
 * and client that uploads use.
 */
package app.oss;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.sanrenxing.oss.bean.ConfigBean;
import com.sanrenxing.oss.bean.OssUploadResult;

import com.sanrenxing.oss.bean.OssBaseUploadFilesParams;
import app.oss.upload.bean.OssBaseUploadParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class OssManager {

  /**
   * Created lazily by Companion.getInstance and shared through it.
   */
  public static OssManager instance;
  public Handler handler;
  public ConfigBean config;
  public OSSClient client;
  /**
   * Tasks of single uploads, keyed by local file path. A second upload of the same path replaces
   * the earlier entry.
   */
  public final WeakHashMap<String,OSSAsyncTask<PutObjectResult>> taskMap = new WeakHashMap<>();

  public interface OnOssUploadFilesCallback {
    void onSuccess(@NotNull List<OssUploadResult> uploadResultList);

    void onFailure(@Nullable Exception exception,@Nullable Exception exception2);
  }

  public interface OnOssUploadCallback {
    void onStart();

    void onSuccess(@NotNull String url, @NotNull String objectKey);

    void onProgress(long currentSize, long totalSize);

    void onFailure(@Nullable Exception exception,@Nullable Exception exception2);
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @Nullable
    public final OssManager getInstance() {
      // The new manager has no handler, config or client until init runs on it.
      if (instance == null) {
        instance = new OssManager();
      }
      return instance;
    }

    public final void init(@NotNull Context context, @NotNull ConfigBean configBean) {
      OssManager manager = this.getInstance();
      if (manager != null) {
        initManager(manager,context, configBean);
      }
    }
  }

  /**
   * Static accessors used by the callback classes to read and write the manager's state.
   */
  public static final ConfigBean getConfig(OssManager manager) {
    return manager.config;
  }

  public static final Handler getHandler(OssManager manager) {
    return manager.handler;
  }

  public static final void setInstance(OssManager manager) {
    instance = manager;
  }

  public static final OssManager peekInstance() {
    return instance;
  }

  public static final void initManager(OssManager manager, Context context, ConfigBean configBean) {
    manager.init(context, configBean);
  }

  public static final void startBatchUpload(OssManager manager, String bucketName, List<String> objectKeyList,
                                            List<String> uploadFilePathList, List<OssUploadResult> uploadPathList,
                                            OnOssUploadFilesCallback callback) {
    manager.ossUpload(bucketName, objectKeyList, uploadFilePathList, uploadPathList, callback);
  }

  public static final void setConfig(OssManager manager, ConfigBean configBean) {
    manager.config = configBean;
  }

  public static final void setHandler(OssManager manager, Handler handler) {
    manager.handler = handler;
  }

  /**
   * onStart runs on the caller's thread before the request is built. Progress reaches the callback
   * through the adapter without the handler, while success and failure are posted to the handler.
   */
  public final void uploadFile(@NotNull OssBaseUploadParams ossUploadParams, @NotNull OnOssUploadCallback ossUploadCallback) {
    ossUploadCallback.onStart();
    PutObjectRequest request = new PutObjectRequest(ossUploadParams.getBucketName(), ossUploadParams.getObjectKey(), ossUploadParams.getUploadFilePath());
    request.setProgressCallback(new ProgressCallbackAdapter<>(ossUploadCallback));
    // With no client, nothing is sent and no task is stored.
    OSSAsyncTask<PutObjectResult> task = client != null ?
        client.asyncPutObject(request, new UploadCallback(this,ossUploadCallback))
        : null;
    if (task != null) {
      taskMap.put(ossUploadParams.getUploadFilePath(),task);
    }
  }

  public final void uploadFiles(@NotNull OssBaseUploadFilesParams ossUploadParams,@NotNull OnOssUploadFilesCallback onOssUploadFilesCallback){
    // The lists are copied before the recursion removes items from them, so the caller's params
    // stay untouched. Each batch collects its results in a list of its own.
    ossUpload(ossUploadParams.getBucketName(),CollectionsKt.toMutableList(ossUploadParams.getObjectKeyList())
        , CollectionsKt.toMutableList(ossUploadParams.getUploadFilePathList()),new ArrayList<OssUploadResult>(),onOssUploadFilesCallback);
  }

  /**
   * Keys and paths are paired by index, so objectKeyList needs at least as many items as
   * uploadFilePathList, or get(0) throws. Each call consumes items from the front until one needs
   * a real upload, then returns and lets FilesUploadCallback continue.
   */
  private void ossUpload(String bucketName, List<String> objectKeyList, List<String> uploadFilePathList,
                          List<OssUploadResult> uploadPathList, OnOssUploadFilesCallback callback){
    // An empty path list ends the batch and hands every result gathered so far to the callback.
    if (uploadFilePathList.size() <= 0 || objectKeyList.size() < 0){
      callback.onSuccess(uploadPathList);
      return;
    }
    String uploadFilePath = uploadFilePathList.get(0);
    String objectKey = objectKeyList.get(0);

    // Blank entries are dropped without adding a result.
    if (TextUtils.isEmpty(uploadFilePath)){
      objectKeyList.remove(0);
      uploadFilePathList.remove(0);
      ossUpload(bucketName,objectKeyList,uploadFilePathList,uploadPathList,callback);
      return;
    }
    // Already a remote url: keep it and strip the host to get its object key
    if (ImageUrlUtils.isHttpUrl(uploadFilePath)){
      ConfigBean configBean = config;
      String host = configBean != null ? configBean.getHost() : null;
      // For example, host H/ and url H/a.jpg give the key a.jpg, while the original url is kept as
      // the result url.
      String url = StringsKt.replace(
          uploadFilePath,
          host != null ? host : "",
          "",
          false
          );
      uploadPathList.add(new OssUploadResult(uploadFilePath,url));
      objectKeyList.remove(0);
      uploadFilePathList.remove(0);
      ossUpload(bucketName,objectKeyList,uploadFilePathList,uploadPathList,callback);
      return;
    }
    File file = new File(uploadFilePath);
    // A missing file is skipped without notice, so the result list can be shorter than the input.
    if (!file.exists()){
      objectKeyList.remove(0);
      uploadFilePathList.remove(0);
      ossUpload(bucketName,objectKeyList,uploadFilePathList,uploadPathList,callback);
      return;
    }

    PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
    request.setProgressCallback(EmptyProgressCallback.instance);
    // The lists are handed on uncut; FilesUploadCallback removes the head only after this file
    // succeeds.
    if (client != null){
      client.asyncPutObject(request,new FilesUploadCallback(this,objectKeyList,uploadFilePathList,
          uploadPathList,bucketName,callback));
    }
  }

  /**
   * Does nothing for a path without a task. Otherwise it cancels the task and forgets it, so a
   * later cancel on the same path has no effect.
   */
  public final void cancel(@NotNull String uploadFilePath){
    if (taskMap.containsKey(uploadFilePath) && taskMap.get(uploadFilePath) != null){
      OSSAsyncTask<PutObjectResult> task = taskMap.get(uploadFilePath);
      if (task!= null){
        task.cancel();
      }
      taskMap.remove(uploadFilePath);
    }
  }

  /**
   * Blocks the calling thread until the task for this path ends. The entry stays in the map
   * afterwards.
   */
  public final void waitUntilFinished(@NotNull String uploadFilePath){
    OSSAsyncTask<PutObjectResult> task = null;
    if (taskMap.containsKey(uploadFilePath) && taskMap.get(uploadFilePath) != null){
      task = taskMap.get(uploadFilePath);
    }
    if (task!= null){
      task.waitUntilFinished();
    }
  }

  /**
   * The handler is bound to the main looper, so posted results run on the main thread. The field
   * config keeps the bean, while the local of the same name holds the client settings.
   */
  private void init(Context context, ConfigBean configBean){
    handler = new Handler(context.getMainLooper());
    config = configBean;
    ClientConfiguration config = new ClientConfiguration();
    config.setConnectionTimeout(15 * 1000); // 连接超时15秒
    config.setSocketTimeout(15 * 1000); // socket超时15秒
    config.setMaxConcurrentRequest(5); // 最大并发请求数5个
    config.setMaxErrorRetry(2); // 失败后最大重试次数2次
    // Session credentials come from the bean as key id, secret and security token.
    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(configBean.getAccessKeyId(), configBean.getSecretKeyId(), configBean.getSecurityToken());
    client = new OSSClient(context, configBean.getEndpoint(), credentialProvider, config);
  }

}
