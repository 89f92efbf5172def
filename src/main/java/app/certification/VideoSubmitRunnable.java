/*
 * Runs the video submission on the main thread once the upload batch succeeds. VideoUploadCallback
 * posts it through runOnUiThread, and the results go unchanged to the screen's submitVideo.
 */
package app.certification;

import com.sanrenxing.oss.bean.OssUploadResult;

import java.util.List;

import zalvotra.dzxw.vip.certification.ui.CertificationVideoActivity;

/**
 * Runs on the main thread: submits the uploaded video's object key.
 */
public final class VideoSubmitRunnable implements Runnable {
    public final CertificationVideoActivity activity;
    public final List<OssUploadResult> uploadResultList;

    public VideoSubmitRunnable(CertificationVideoActivity activity, List<OssUploadResult> uploadResultList) {
        this.activity = activity;
        this.uploadResultList = uploadResultList;
    }

    @Override
    public final void run() {
        activity.submitVideo(uploadResultList);
    }
}
