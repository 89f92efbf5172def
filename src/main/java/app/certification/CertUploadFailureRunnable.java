package app.certification;

import android.widget.Button;

import app.dialog.ContextKt;
import zalvotra.dzxw.vip.R;

/**
 * Runs on the main thread: the upload failed, so the commit button comes back.
 */
public final class CertUploadFailureRunnable implements Runnable {
    public final CertUploadCallback callback;

    public CertUploadFailureRunnable(CertUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // btn_commit is enabled again so the form can be sent once more. The toast text is fixed
        // and carries no exception detail.
        Button commitButton = (Button) callback.activity.findView(R.id.btn_commit);
        commitButton.setEnabled(true);
        callback.activity.dismissLoading();
        ContextKt.showToast$default(callback.activity, "图片上传出错", 0, 2, null);
    }
}
