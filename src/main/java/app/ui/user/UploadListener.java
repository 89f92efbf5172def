/*
 * Listener for an OSS image upload from the customer service screen. Starting shows a loading
 * dialog, and failure hides it and shows a toast with the service error. Success hands the
 * uploaded object's folder and name to the activity's submit.
 */
package app.ui.user;

import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.ContextKt;
import app.oss.OssManager;
import zalvotra.dzxw.vip.user.CustomerServiceActivity;

public final class UploadListener implements OssManager.OnOssUploadCallback {
    public final CustomerServiceActivity activity;

    public UploadListener(CustomerServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@Nullable Exception clientException, @Nullable Exception serviceException) {
        this.activity.dismissLoading();
        CustomerServiceActivity customerServiceActivity = this.activity;
        // The toast text includes only serviceException, and a null one is printed as null.
        ContextKt.showToast$default(customerServiceActivity, "图片上传失败:" + serviceException, 0, 2, null);
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {}

    @Override
    public void onStart() {
        this.activity.showLoading("图片上传中....");
    }

    @Override
    public void onSuccess(@NotNull String filePath, @NotNull String folderAndName) {
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");
        Intrinsics.checkParameterIsNotNull(folderAndName, "folderAndName");
        // submit gets the remote folder-and-name key, not the local filePath, which is only
        // logged.
        this.activity.submit(folderAndName);
        Log.e("TAG", "filePath =  " + filePath + " folderAndName=" + folderAndName);
    }
}
