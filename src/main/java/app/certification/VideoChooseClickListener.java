/*
 * Forwards a click on the video screen's choose control to its chooseVideo method. The listener
 * holds only the activity.
 */
package app.certification;

import android.view.View;

import zalvotra.dzxw.vip.certification.ui.CertificationVideoActivity;

/**
 * 选择考核视频
 */
public final class VideoChooseClickListener implements android.view.View.OnClickListener {
    public VideoChooseClickListener(CertificationVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.chooseVideo();
    }

    public final CertificationVideoActivity activity;
}
