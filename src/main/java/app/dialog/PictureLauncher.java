/*
 * Static helpers start the PictureSelector media picker from an Activity or a support Fragment,
 * and turn the Intent it returns into file paths. launchWithPermissions asks Dexter for camera and
 * external-storage permissions and hands every picker option to a permission listener built with
 * the caller. startPicker and openPicker skip that check. openPicker picks camera or gallery mode
 * and passes the selection model to configureSelector, which applies the shared options and
 * launches with forResult. onPickedPaths and onPickedPath read the result Intent afterwards, and
 * the $default methods fill omitted arguments from a bit mask.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import android.support.v4.app.FragmentActivity;

import com.karumi.dexter.Dexter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PictureLauncher {
    /**
     * Returns without doing anything when startFrom is null. The activity goes to the listener
     * twice, once as the host Dexter checks against and once as the picker's starting point. Every
     * option goes to the listener unchanged.
     */
    public static final void launchWithPermissions(@Nullable Activity startFrom, boolean openCamera, int mimeType, boolean isCamera, int maxSelectNum, int minSelectNum, int selectionMode, boolean circleDimmed, @Nullable List<? extends LocalMedia> list, int requestCode, boolean enableCrop) {
        if (startFrom == null) {
            return;
        }
        // Dexter's check() only starts the request, so this method returns before the user answers
        // and the outcome goes to the listener.
        Dexter.withActivity(startFrom).withPermissions(CollectionsKt.listOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")).withListener(new ActivityPermissionListener(startFrom, startFrom, openCamera, mimeType, isCamera, maxSelectNum, minSelectNum, selectionMode, circleDimmed, list, requestCode, enableCrop)).check();
    }


    /**
     * Makes no permission request; launchWithPermissions is the entry that adds one. When
     * openCamera is true the picker opens straight into capture for mimeType, otherwise into the
     * gallery filtered by mimeType, and both branches end in configureSelector.
     */
    public static final void openPicker(Activity startFrom, boolean openCamera, int mimeType, boolean isCamera, int maxSelectNum, int minSelectNum, int selectionMode, boolean circleDimmed, List<? extends LocalMedia> list, int requestCode, boolean enableCrop) {
        PictureSelectionModel selectionModel;
        if (openCamera) {
            selectionModel = PictureSelector.create(startFrom).openCamera(mimeType);
            // Throws a Kotlin null-check exception if the library returns null; the message is the
            // source expression text and is the same in both branches.
            Intrinsics.checkExpressionValueIsNotNull(selectionModel, "if (isOpenCamera)\n      \u2026   .openGallery(mimeType)");
        } else {
            selectionModel = PictureSelector.create(startFrom).openGallery(mimeType);
            Intrinsics.checkExpressionValueIsNotNull(selectionModel, "if (isOpenCamera)\n      \u2026   .openGallery(mimeType)");
        }
        configureSelector(selectionModel, isCamera, maxSelectNum, minSelectNum, selectionMode, circleDimmed, list, requestCode, enableCrop);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public static void openPicker$default(Activity startFrom, boolean openCamera, int mimeType, boolean isCamera, int maxSelectNum, int minSelectNum, int selectionMode, boolean circleDimmed, List list, int requestCode, boolean enableCrop, int mask, Object marker) {
        // startFrom has no default, so bit 1 is never read and openCamera starts at bit 2. For
        // example, mask 48 (16 + 32) sets maxSelectNum and minSelectNum to 1 and keeps every other
        // argument. Defaults in order: false, PictureMimeType.ofAll(), true, 1, 1, 1, false, null,
        // 188, false.
        openPicker(startFrom, (mask & 2) != 0 ? false : openCamera, (mask & 4) != 0 ? PictureMimeType.ofAll() : mimeType, (mask & 8) != 0 ? true : isCamera, (mask & 16) != 0 ? 1 : maxSelectNum, (mask & 32) != 0 ? 1 : minSelectNum, (mask & 64) != 0 ? 1 : selectionMode, (mask & 128) != 0 ? false : circleDimmed, (mask & 256) != 0 ? null : list, (mask & 512) != 0 ? 188 : requestCode, (mask & 1024) != 0 ? false : enableCrop);
    }

    /**
     * Same bit layout and defaults as the Activity overload, bits 2 through 1024.
     */
    public static void openPicker$default(Fragment startFrom, boolean openCamera, int mimeType, boolean isCamera, int maxSelectNum, int minSelectNum, int selectionMode, boolean circleDimmed, List list, int requestCode, boolean enableCrop, int mask, Object marker) {
        openPicker(startFrom, (mask & 2) != 0 ? false : openCamera, (mask & 4) != 0 ? PictureMimeType.ofAll() : mimeType, (mask & 8) != 0 ? true : isCamera, (mask & 16) != 0 ? 1 : maxSelectNum, (mask & 32) != 0 ? 1 : minSelectNum, (mask & 64) != 0 ? 1 : selectionMode, (mask & 128) != 0 ? false : circleDimmed, (mask & 256) != 0 ? null : list, (mask & 512) != 0 ? 188 : requestCode, (mask & 1024) != 0 ? false : enableCrop);
    }

    /**
     * Fragment form of openPicker; the selector is created from the fragment, so the picker starts
     * from it rather than from its activity.
     */
    public static final void openPicker(Fragment startFrom, boolean openCamera, int mimeType, boolean isCamera, int maxSelectNum, int minSelectNum, int selectionMode, boolean circleDimmed, List<? extends LocalMedia> list, int requestCode, boolean enableCrop) {
        PictureSelectionModel selectionModel;
        if (openCamera) {
            selectionModel = PictureSelector.create(startFrom).openCamera(mimeType);
            Intrinsics.checkExpressionValueIsNotNull(selectionModel, "if (isOpenCamera)\n      \u2026   .openGallery(mimeType)");
        } else {
            selectionModel = PictureSelector.create(startFrom).openGallery(mimeType);
            Intrinsics.checkExpressionValueIsNotNull(selectionModel, "if (isOpenCamera)\n      \u2026   .openGallery(mimeType)");
        }
        configureSelector(selectionModel, isCamera, maxSelectNum, minSelectNum, selectionMode, circleDimmed, list, requestCode, enableCrop);
    }

    /**
     * Bit 1 is selectionModel, which has no default, so isCamera is bit 2 and enableCrop bit 256;
     * defaults are true, 1, 1, 1, false, null, 188, false.
     */
    public static void configureSelector$default(PictureSelectionModel selectionModel, boolean isCamera, int maxSelectNum, int minSelectNum, int selectionMode, boolean circleDimmed, List list, int requestCode, boolean enableCrop, int mask, Object marker) {
        configureSelector(selectionModel, (mask & 2) != 0 ? true : isCamera, (mask & 4) != 0 ? 1 : maxSelectNum, (mask & 8) != 0 ? 1 : minSelectNum, (mask & 16) != 0 ? 1 : selectionMode, (mask & 32) != 0 ? false : circleDimmed, (mask & 64) != 0 ? null : list, (mask & 128) != 0 ? 188 : requestCode, (mask & 256) != 0 ? false : enableCrop);
    }

    /**
     * Returns silently when the fragment is null or not attached to an activity, because Dexter
     * needs an activity. The listener receives both the host activity and the fragment.
     */
    public static final void launchWithPermissions(@Nullable Fragment startFrom, boolean openCamera, int mimeType, boolean isCamera, int maxSelectNum, int minSelectNum, int selectionMode, boolean circleDimmed, @Nullable List<? extends LocalMedia> list, int requestCode, boolean enableCrop) {
        if (startFrom == null) {
            return;
        }
        FragmentActivity host = startFrom.getActivity();
        if (host == null) {
            return;
        }
        Dexter.withActivity(host)
                .withPermissions(CollectionsKt.listOf("android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE"))
                .withListener(new FragmentPermissionListener(host, startFrom, openCamera, mimeType, isCamera, maxSelectNum, minSelectNum, selectionMode, circleDimmed, list, requestCode, enableCrop))
                .check();

    }

    /**
     * Wraps action in a FirstItemListener and passes it to onPickedPaths, so the same null and
     * empty rules apply: the wrapper is not invoked when nothing was picked.
     */
    public static final void onPickedPath(@Nullable Intent data, @NotNull Function1<? super String, Unit> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        onPickedPaths(data, new FirstItemListener(action));
    }

    /**
     * Here bit 1 maps to openCamera and enableCrop is bit 512, one position lower than in
     * openPicker$default. Mask 185 = 1 + 8 + 16 + 32 + 128 makes openCamera false, sets max, min
     * and selectionMode to 1 and list to null, and keeps mimeType, isCamera, circleDimmed,
     * requestCode and enableCrop. Mask 188 = 4 + 8 + 16 + 32 + 128 keeps openCamera but replaces
     * mimeType with PictureMimeType.ofAll().
     */
    public static void launchWithPermissions$default(Fragment startFrom, boolean openCamera, int mimeType, boolean isCamera, int maxSelectNum, int minSelectNum, int selectionMode, boolean circleDimmed, List list, int requestCode, boolean enableCrop, int mask, Object marker) {
        launchWithPermissions(startFrom, (mask & 1) != 0 ? false : openCamera, (mask & 2) != 0 ? PictureMimeType.ofAll() : mimeType, (mask & 4) != 0 ? true : isCamera, (mask & 8) != 0 ? 1 : maxSelectNum, (mask & 16) != 0 ? 1 : minSelectNum, (mask & 32) != 0 ? 1 : selectionMode, (mask & 64) != 0 ? false : circleDimmed, (mask & 128) != 0 ? null : list, (mask & 256) != 0 ? 188 : requestCode, (mask & 512) != 0 ? false : enableCrop);
    }

    /**
     * Activity form with the same bit layout, openCamera at 1 through enableCrop at 512.
     */
    public static void launchWithPermissions$default(Activity startFrom, boolean openCamera, int mimeType, boolean isCamera, int maxSelectNum, int minSelectNum, int selectionMode, boolean circleDimmed, List list, int requestCode, boolean enableCrop, int mask, Object marker) {
        launchWithPermissions(startFrom, (mask & 1) != 0 ? false : openCamera, (mask & 2) != 0 ? PictureMimeType.ofAll() : mimeType, (mask & 4) != 0 ? true : isCamera, (mask & 8) != 0 ? 1 : maxSelectNum, (mask & 16) != 0 ? 1 : minSelectNum, (mask & 32) != 0 ? 1 : selectionMode, (mask & 64) != 0 ? false : circleDimmed, (mask & 128) != 0 ? null : list, (mask & 256) != 0 ? 188 : requestCode, (mask & 512) != 0 ? false : enableCrop);
    }

    /**
     * Reads the selection from data and calls action once, with one path per item in the library's
     * order. When the result is null or empty, action is never called, so a cancelled pick
     * produces no call at all.
     */
    public static final void onPickedPaths(@Nullable Intent data, @NotNull Function1<? super List<String>, Unit> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        List<LocalMedia> mediaImageList = PictureSelector.obtainMultipleResult(data);
        if (mediaImageList != null && mediaImageList.size() > 0) {
            // For a Collection, collectionSizeOrDefault returns its size, so the list is presized
            // to the item count; 10 applies only to non-collections.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaImageList, 10));
            for (LocalMedia it : mediaImageList) {
                String path;
                Intrinsics.checkExpressionValueIsNotNull(it, "mediaImage");
                // Takes the most processed file: the compressed path if compression ran, else the
                // cropped path if cropping ran, else the original. An item that was both cropped
                // and compressed yields its compressed path.
                if (it.isCompressed()) {
                    path = it.getCompressPath();
                    Intrinsics.checkExpressionValueIsNotNull(path, "mediaImage.compressPath");
                } else {
                    if (it.isCut()) {
                        path = it.getCutPath();
                    } else {
                        path = it.getPath();
                    }
                    // Throws if the chosen path is null, so one item without a path stops the
                    // whole result.
                    Intrinsics.checkExpressionValueIsNotNull(path, "if (mediaImage.isCut) me\u2026Path else mediaImage.path");
                }
                arrayList.add(path);
            }
            ((Function1) action).invoke(arrayList);
        }
    }

    /**
     * Opens the picker directly through openPicker, with no permission request.
     */
    public static final void startPicker(Activity startFrom, boolean openCamera, int mimeType, boolean isCamera, int maxSelectNum, int minSelectNum, int selectionMode, boolean circleDimmed, List list, int requestCode, boolean enableCrop) {
        openPicker(startFrom, openCamera, mimeType, isCamera, maxSelectNum, minSelectNum, selectionMode, circleDimmed, list, requestCode, enableCrop);
    }

    public static final void startPicker(Fragment startFrom, boolean openCamera, int mimeType, boolean isCamera, int maxSelectNum, int minSelectNum, int selectionMode, boolean circleDimmed, List list, int requestCode, boolean enableCrop) {
        openPicker(startFrom, openCamera, mimeType, isCamera, maxSelectNum, minSelectNum, selectionMode, circleDimmed, list, requestCode, enableCrop);
    }

    public static final void configureSelector(PictureSelectionModel selectionModel, boolean isCamera, int maxSelectNum, int minSelectNum, int selectionMode, boolean circleDimmed, List<? extends LocalMedia> list, int requestCode, boolean enableCrop) {

        // Every option is applied first, then forResult(requestCode) launches the picker, so it
        // has to stay last in the chain. circleDimmed turns on circleDimmedLayer and also hides
        // the crop frame and grid. Fixed values are 160 by 160 Glide thumbnails, crop quality 70,
        // minimum compress size 60 and video quality 1. compress(true) is set twice with the same
        // value. list is passed as already-selected media and may be null.
        selectionModel.maxSelectNum(maxSelectNum)
                .minSelectNum(minSelectNum)
                .selectionMode(selectionMode)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(isCamera)
                .enableCrop(enableCrop)
                .compress(true)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(circleDimmed)
                .showCropFrame(!circleDimmed)
                .showCropGrid(!circleDimmed)
                .openClickSound(true)
                .selectionMedia((List) list)
                .previewEggs(true)
                .cropCompressQuality(70)
                .compress(true)
                .minimumCompressSize(60)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .videoQuality(1)
                .forResult(requestCode);
    }
}
