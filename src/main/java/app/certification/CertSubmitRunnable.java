/*
 * Carries a successful upload batch from CertUploadCallback onto the main thread, where the
 * certification form is submitted with the results.
 */
package app.certification;

import java.util.List;

import com.sanrenxing.oss.bean.OssUploadResult;

import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

/**
 * Runs on the main thread: submits the form with the uploaded object keys.
 */
public final class CertSubmitRunnable implements Runnable {
    public final CertUploadCallback callback;
    public final List<OssUploadResult> uploadResultList;

    public CertSubmitRunnable(CertUploadCallback callback, List<OssUploadResult> uploadResultList) {
        this.callback = callback;
        this.uploadResultList = uploadResultList;
    }

    @Override
    public final void run() {
        // Takes the activity and cert info from the callback it was built with and passes them,
        // along with the upload results, to the activity's submit request.
        CertificationInfoActivity.accessSubmitCertRequest(callback.activity, callback.certInfo, uploadResultList);
    }
}
