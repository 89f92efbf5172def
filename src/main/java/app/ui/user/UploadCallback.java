/*
 * Handles the end of SettingActivity's avatar upload. On success the first result's URL is shown
 * through setAvatar and then sent on through submitAvatar. An empty result list or a failure
 * dismisses the loading indicator, and a failure also raises a toast.
 */
package app.ui.user;

import com.sanrenxing.oss.bean.OssUploadResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dialog.ContextKt;
import app.oss.OssManager;
import kotlin.jvm.internal.Intrinsics;
import zalvotra.dzxw.vip.user.SettingActivity;

/**
 * Takes the address of the uploaded avatar picture and submits it as the new avatar.
 */
public final class UploadCallback implements OssManager.OnOssUploadFilesCallback {
    public final SettingActivity activity;

    public UploadCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NotNull List<OssUploadResult> uploadResultList) {
        Intrinsics.checkParameterIsNotNull(uploadResultList, "uploadResultList");
        // With no result there is no URL to use, so only the loading indicator is closed.
        if (uploadResultList.isEmpty()) {
            this.activity.dismissLoading();
            return;
        }
        // Only the first upload result is used; any further ones are ignored.
        String url = uploadResultList.get(0).getUrl();
        this.activity.setAvatar(url);
        this.activity.submitAvatar(url);
    }

    @Override
    public void onFailure(@Nullable Exception exception, @Nullable Exception exception2) {
        this.activity.dismissLoading();
        ContextKt.showToast$default(this.activity, "头像上传失败", 0, 2, null);
    }
}
