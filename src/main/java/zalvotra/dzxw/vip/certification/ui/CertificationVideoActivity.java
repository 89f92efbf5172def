/*
 * Runs the certification video step in three stages: pick a video, upload it to object storage,
 * then submit the stored key to the backend. The picker result comes back through onActivityResult
 * and its callback, which fills videoPath. The upload button starts uploadVideo, which disables
 * itself and shows loading before uploading. submitVideo takes the upload results and sends the
 * first object key as videoUrl. Other helper classes handle the clicks, the picked path, the
 * upload callback and the submit callback.
 */
package zalvotra.dzxw.vip.certification.ui;

import android.content.Intent;
import android.util.ArrayMap;
import android.widget.Button;

import com.luck.picture.lib.config.PictureMimeType;
import com.sanrenxing.oss.bean.OssUploadResult;

import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.certification.*;
import app.dialog.PictureLauncher;
import app.network.RequestBodiesKt;
import app.oss.OssManager;
import e.m.b.a.ThemedActivity;
import edu.jalvitro.app.network.managers.NetEngine;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BaseActivity;
import zalvotra.dzxw.vip.bean.oss.OssUploadCertImageListParams;

/**
 * 考核视频：选择一段试讲视频，上传后提交
 */
public final class CertificationVideoActivity extends BaseActivity {

    /**
     * Passed to the picker as its request code and matched again in onActivityResult, so a result
     * from any other request is ignored.
     */
    public static final int REQUEST_VIDEO = 7;

    /**
     * Local path of the picked video; empty until one is picked.
     */
    public String videoPath = "";

    public CertificationVideoActivity() {
        super(0, 1, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification_video;
    }

    @Override
    public void initViews() {
        setTitle(R.string.cert_video_title);
    }

    @Override
    public void initListeners() {
        ((Button) findView(R.id.btn_choose_video)).setOnClickListener(new VideoChooseClickListener(this));
        ((Button) findView(R.id.btn_upload_video)).setOnClickListener(new VideoUploadClickListener(this));
    }

    @Override
    public void initData() {
    }

    /**
     * 打开相册选择视频
     */
    public final void chooseVideo() {
        // 184 defaults the max, min and selection mode to 1 and the selected list to null.
        PictureLauncher.launchWithPermissions$default(this, false, PictureMimeType.ofVideo(), false, 0, 0, 0, false, null, REQUEST_VIDEO, false, 184, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled pick or another request code leaves videoPath
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_VIDEO) {
            PictureLauncher.onPickedPath(data, new VideoPickedAction(this));
        }
    }

    /**
     * 上传视频到对象存储
     */
    public void uploadVideo() {
        ((Button) findView(R.id.btn_upload_video)).setEnabled(false);
        ThemedActivity.showLoading$default(this, null, 1, null);
        OssManager ossManager = OssManager.Companion.getInstance();
        if (ossManager != null) {
            // The video goes through the certification params, so its key sits under
            // "certification/" with the video's own extension, or ".jpg" when its path has none.
            ossManager.uploadFiles(new OssUploadCertImageListParams(Collections.singletonList(videoPath)), new VideoUploadCallback(this));
        }
    }

    /**
     * 提交视频的对象名
     */
    public void submitVideo(List<OssUploadResult> uploadResultList) {
        // No result means the file was gone before it could be uploaded.
        if (uploadResultList.isEmpty()) {
            VideoUploadCallback.onUploadFailed(this);
            return;
        }
        Map<String, String> paramsMap = new ArrayMap<>();
        // Only the first result is used, which fits the single-element list built in uploadVideo.
        paramsMap.put("videoUrl", uploadResultList.get(0).getFolderAndName());
        // The map is turned into a JSON body, and the reply goes to AssessmentVideoCallback.
        NetEngine.Companion.getInstance().getApi()
                .uploadAssessmentVideo(RequestBodiesKt.toJsonBody(paramsMap)).enqueue(new AssessmentVideoCallback(this));
    }
}
