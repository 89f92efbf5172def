// Stand-in for PictureSelector 2's PictureSelectionModel (com.luck.picture.lib): the options of one
// selection; forResult starts it (see PictureSelector). Options about the library's own gallery
// screen, cropping and compression quality are taken and have no effect.
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    int maxSelectNum = 9;
    boolean compress;
    Context appContext;
    File cameraFile;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * Ignored: no minimum is enforced here, unlike the library's gallery.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        if (selectionMode == PictureConfig.SINGLE) {
            this.maxSelectNum = 1;
        }
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean open) {
        return this;
    }

    /**
     * Ignored: nothing is preselected, while the library opens its gallery with these items
     * already checked.
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    /**
     * Ignored: the camera intent gets no EXTRA_VIDEO_QUALITY, unlike the library's camera start.
     */
    public PictureSelectionModel videoQuality(int quality) {
        return this;
    }

    public void forResult(int requestCode) {
        if (selector.getActivity() == null) {
            return;
        }
        appContext = selector.getActivity().getApplicationContext();
        Intent intent;
        if (camera) {
            File dir = new File(appContext.getCacheDir(), "picture_selector");
            dir.mkdirs();
            boolean video = mimeType == PictureConfig.TYPE_VIDEO;
            cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            // a content:// location through the app's FileProvider (a file:// one is refused from target SDK 24)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".provider", cameraFile));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Any type other than image or video, such as the library's all-media type, opens the
            // system picker for every file type.
            intent.setType(mimeType == PictureConfig.TYPE_IMAGE ? "image/*" : mimeType == PictureConfig.TYPE_VIDEO ? "video/*" : "*/*");
            // The system picker gets only a multiple-selection flag, so maxSelectNum does not
            // limit how many items the user may pick.
            if (maxSelectNum > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        PictureSelector.lastSelection = this;
        selector.startForResult(intent, requestCode);
    }
}
