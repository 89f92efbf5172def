/*
 * Delegates to VideoUploadCallback.onUploadFailed, which re-enables the upload button, hides
 * loading and shows the upload-failed toast.
 */
package app.certification;

import zalvotra.dzxw.vip.certification.ui.CertificationVideoActivity;

/**
 * Runs on the main thread after a failed upload.
 */
public final class VideoUploadFailureRunnable implements Runnable {
    public final CertificationVideoActivity activity;

    public VideoUploadFailureRunnable(CertificationVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoUploadCallback.onUploadFailed(activity);
    }
}
