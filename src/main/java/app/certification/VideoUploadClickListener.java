/*
 * Starts the assessment video upload when a video path is set; otherwise it shows the select-video
 * tip.
 */
package app.certification;

import android.view.View;

import app.dialog.ContextKt;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.certification.ui.CertificationVideoActivity;

/**
 * 上传考核视频；还没选视频时提示
 */
public final class VideoUploadClickListener implements android.view.View.OnClickListener {
    public VideoUploadClickListener(CertificationVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // An empty path means VideoPickedAction has stored no video. Calling length() requires the
        // field to be non-null.
        if (activity.videoPath.length() == 0) {
            ContextKt.showToastRes$default(activity, R.string.cert_video_select_tip, 0, 2, null);
        } else {
            activity.uploadVideo();
        }
    }

    public final CertificationVideoActivity activity;
}
