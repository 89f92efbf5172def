/*
 * Sends a text message to the platform, with at most one picture. pickPicture opens a single-image
 * picker, and onActivityResult passes the picked path to PicturePickedAction. setContent stores
 * that path and shows it. uploadContent stores the picture under a time-based object key with
 * UploadListener, while commitContent calls submit with no image. submit is the one place that
 * builds and posts the request.
 */
package zalvotra.dzxw.vip.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dialog.PictureLauncher;
import app.network.RequestBodiesKt;
import app.oss.OssManager;
import app.oss.upload.bean.OssBaseUploadParams;
import app.ui.user.CustomerServiceCallback;
import app.ui.user.PicturePickedAction;
import app.ui.user.PickPictureClickListener;
import app.ui.user.SubmitClickListener;
import app.ui.user.UploadListener;
import edu.jalvitro.app.network.managers.NetEngine;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BaseActivity;

/**
 * 客服: the user writes a message and may add one picture; the picture is uploaded first and the
 * message is sent with its object key.
 */
public final class CustomerServiceActivity extends BaseActivity {
    /**
     * Holds the intent builder that opens this screen.
     */
    public static final Companion Companion = new Companion();
    /**
     * Local path of the picked picture; empty while none is picked.
     */
    public String content = "";

    public CustomerServiceActivity() {
        // default constructor arguments of BaseActivity
        super(0, 1, null);
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    /**
     * Besides storing the path, the setter loads it into the picture view with Glide, so it must
     * run on the main thread after the layout is set.
     */
    public final void setContent(@NotNull String content) {
        this.content = content;
        ImageView picture = (ImageView) findView(R.id.iv_picture);
        Glide.with(this).load(content).into(picture);
    }

    @Override
    public int contentViewLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void addListener() {
        // Tapping the picture again opens the picker again, so a new pick replaces the current
        // one.
        findView(R.id.bt_submit).setOnClickListener(new SubmitClickListener(this));
        findView(R.id.iv_picture).setOnClickListener(new PickPictureClickListener(this));
    }

    @Override
    public void initView() {
        setTitle("客服");
    }

    @Override
    public void initData() {
    }

    public final void pickPicture() {
        // The result comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureLauncher.openPicker(this, false, PictureMimeType.ofImage(), true, 1, 1,
                PictureConfig.SINGLE, false, null, PictureConfig.CHOOSE_REQUEST, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so the current picture stays.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            PictureLauncher.onPickedPath(data, new PicturePickedAction(this));
        }
    }

    /**
     * Sends the message without a picture.
     */
    public final void commitContent() {
        // Passing null leaves the "images" key out of the body entirely.
        this.submit(null);
    }

    /**
     * Uploads the picked picture; UploadListener sends the message once it is stored.
     */
    public final void uploadContent() {
        OssManager ossManager = OssManager.Companion.getInstance();
        // getInstance may return null; in that case nothing is uploaded and no message is sent.
        if (ossManager != null) {
            // The key is built from the current millisecond, for example
            // dzxw/service/1234567890123.jpg.
            String objectKey = "dzxw/service/" + System.currentTimeMillis() + ".jpg";
            // Uploads the local file at content under that key; UploadListener receives the
            // result.
            ossManager.uploadFile(new OssBaseUploadParams("dzxw", objectKey, this.content), new UploadListener(this));
        }
    }

    public final void submit(String image) {
        EditText input = (EditText) findView(R.id.et_input);
        Map<String, String> map = new HashMap<>();
        // The text is trimmed; an empty message is still sent, as an empty string.
        map.put("content", input.getText().toString().trim());
        if (image != null) {
            map.put("images", image);
        }
        // The reply is handled by CustomerServiceCallback.
        NetEngine.Companion.getInstance().getUserApi().submitPlatformComplaint(RequestBodiesKt.toJsonBody(map)).enqueue(new CustomerServiceCallback(this));
    }



    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            // The intent carries no extras.
            return new Intent(context, CustomerServiceActivity.class);
        }
    }
}
