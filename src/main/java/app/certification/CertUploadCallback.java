package app.certification;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import com.sanrenxing.oss.bean.OssUploadResult;

import app.oss.OssManager;
import zalvotra.dzxw.vip.certification.data.CertInfo;
import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

/**
 * 认证图片上传结果。The batch reports on the OSS worker thread, so both results are handed to
 * the main thread before the form is submitted or touched.
 */
public final class CertUploadCallback implements OssManager.OnOssUploadFilesCallback {
    public final CertificationInfoActivity activity;
    public final CertInfo certInfo;

    /**
     * certInfo is the form being uploaded; the submit step reads it from this field.
     */
    public CertUploadCallback(CertificationInfoActivity activity, CertInfo certInfo) {
        this.activity = activity;
        this.certInfo = certInfo;
    }

    @Override
    public void onSuccess(@NotNull List<OssUploadResult> uploadResultList) {
        // The batch reports on the OSS worker thread, so the submit step is posted to the main
        // thread.
        activity.runOnUiThread(new CertSubmitRunnable(this, uploadResultList));
    }

    @Override
    public void onFailure(@Nullable Exception exception, @Nullable Exception exception2) {
        // Both exceptions are dropped; the user sees only a fixed message.
        activity.runOnUiThread(new CertUploadFailureRunnable(this));
    }
}
