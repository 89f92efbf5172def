/*
 * One-argument callback that takes a picked video's path, stores it in the video screen's
 * videoPath field and shows it in the path text view. VideoUploadClickListener checks that same
 * field before it uploads.
 */
package app.certification;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.certification.ui.CertificationVideoActivity;

public final class VideoPickedAction extends Lambda implements Function1 {
    /**
     * Keeps the picked video's path and shows it.
     */
    public final void setVideoPath(@NotNull String it) {
        activity.videoPath = it;
        TextView pathView = (TextView) activity.findView(R.id.tv_video_path);
        pathView.setText(it);
    }

    @Override
    public Object invoke(Object path) {
        // The argument is cast to String, so any other type throws ClassCastException.
        this.setVideoPath((String) path);
        return Unit.INSTANCE;
    }

    public VideoPickedAction(CertificationVideoActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final CertificationVideoActivity activity;
}
