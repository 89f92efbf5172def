/*
 * Handles the reply to submitting the assessment video. Success hides the loading state, shows the
 * success toast, opens the main screen and closes the video screen. Failure re-enables the upload
 * button, hides loading and toasts the error message, leaving the user free to upload again.
 */
package app.certification;

import android.widget.Button;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import app.navigation.Navigator;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.certification.ui.CertificationVideoActivity;

/**
 * 考核视频提交结果：成功后进入主页
 */
public final class AssessmentVideoCallback extends BaseCallback<EmptyDataBean> {
    public AssessmentVideoCallback(CertificationVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable EmptyDataBean it) {
        activity.dismissLoading();
        ContextKt.showToastRes$default(activity, R.string.cert_video_commit_success, 0, 2, null);
        // The main screen is opened with -1 and four empty strings before this screen finishes, so
        // back does not return to the video screen.
        Navigator.instance.openMainWithMessage(activity, -1, "", "", "", "");
        activity.finish();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        ((Button) activity.findView(R.id.btn_upload_video)).setEnabled(true);
        activity.dismissLoading();
        // String.valueOf turns a null message into the text "null".
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }

    public final CertificationVideoActivity activity;
}
