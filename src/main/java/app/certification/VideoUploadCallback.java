package app.certification;

import android.widget.Button;

import com.sanrenxing.oss.bean.OssUploadResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.dialog.ContextKt;
import app.oss.OssManager;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.certification.ui.CertificationVideoActivity;

/**
 * 考核视频上传结果. The batch reports on the OSS worker thread, so both results are handed to the
 * main thread.
 */
public final class VideoUploadCallback implements OssManager.OnOssUploadFilesCallback {
    public final CertificationVideoActivity activity;

    public VideoUploadCallback(CertificationVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NotNull List<OssUploadResult> uploadResultList) {
        // The upload batch reports on the OSS worker thread, so submitting is posted to the main
        // thread.
        activity.runOnUiThread(new VideoSubmitRunnable(activity, uploadResultList));
    }

    @Override
    public void onFailure(@Nullable Exception exception, @Nullable Exception exception2) {
        // Both exceptions are dropped; the user sees only the fixed upload-failed message.
        activity.runOnUiThread(new VideoUploadFailureRunnable(activity));
    }

    /**
     * The upload button comes back and the user is told; runs on the main thread.
     */
    public static final void onUploadFailed(CertificationVideoActivity activity) {
        ((Button) activity.findView(R.id.btn_upload_video)).setEnabled(true);
        // btn_upload_video was enabled again just above, so the user can retry after the loading
        // view goes.
        activity.dismissLoading();
        ContextKt.showToastRes$default(activity, R.string.cert_video_upload_fail, 0, 2, null);
    }
}
