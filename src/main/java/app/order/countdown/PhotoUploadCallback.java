/*
 * Reacts to the upload of the question photo. Start and progress events are ignored. Success
 * passes the uploaded object's folder-and-name key to addQuestionOrder. Failure re-enables the
 * commit button, hides the loading indicator and shows a fixed failure toast.
 */
package app.order.countdown;

import android.widget.Button;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.R;
import app.dialog.ContextKt;
import app.oss.OssManager;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

public final class PhotoUploadCallback implements OssManager.OnOssUploadCallback {

    public final StudentReleaseQuestionActivity activity;

    public PhotoUploadCallback(StudentReleaseQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(long bytesTransferred, long totalBytes) {
    }

    @Override
    public void onSuccess(@NotNull final String filePath, @NotNull final String folderAndName) {
        // The order is created with the remote key, not with the local filePath.
        StudentReleaseQuestionActivity.addQuestionOrder(activity, folderAndName);
    }

    @Override
    public void onFailure(@Nullable final Exception ossException, @Nullable final Exception clientException) {
        Button commitButton = (Button) activity.findView(R.id.btn_commit);
        // Re-enabling the button lets the user try to submit again after a failed upload.
        commitButton.setEnabled(true);
        activity.dismissLoading();
        ContextKt.showToast$default(activity, "图片上传失败!", 0, 2, null);
    }
}
