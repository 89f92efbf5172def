/*
 * Saves a bitmap as a JPEG in an images folder under the external storage root, registers it with
 * the media store and gets it scanned, and also takes a single frame or a scaled thumbnail from a
 * video. saveImage writes the file first and then inserts it into MediaStore. On API 19 and up it
 * then hands the path to MediaScannerConnection with a MediaScanBroadcaster callback; below 19 it
 * broadcasts a mount action for the folder. The video methods stand alone and share no state.
 */
package app.util;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtil {

    public static final ImageUtil instance = new ImageUtil();

    /**
     * 保存图片到相册
     */
    public final void saveImage(@NotNull Context context, @NotNull Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        // Naming the file after the current milliseconds keeps saves made at different moments
        // apart, e.g. a clock of 1234 ms gives 1234.jpg.
        String fileName = String.valueOf(System.currentTimeMillis()) + ".jpg";
        File appDir = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
        File imageDir = new File(appDir, "images");
        // mkdirs returns false when the folder already exists, so the isDirectory check below is
        // what lets later saves reuse it.
        boolean created = imageDir.mkdirs();
        File imageFile = null;
        // If the folder cannot be made, imageFile stays null and nothing is saved.
        if (created || imageDir.isDirectory()) {
            imageFile = new File(imageDir, fileName);
        }
        if (imageFile == null) {
            return;
        }

        // Quality 100 keeps the JPEG at full quality, and try-with-resources closes the stream. A
        // write failure is only printed, so the media store insert below still runs.
        try (FileOutputStream stream = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            ContentResolver resolver = context.getContentResolver();
            // Registers the saved file with the media store, with fileName as its title and no
            // description.
            MediaStore.Images.Media.insertImage(resolver, imageFile != null ? imageFile.getAbsolutePath() : null, fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= 19) {
            MediaScannerConnection.scanFile(context, new String[]{imageFile != null ? imageFile.getAbsolutePath() : null}, null,
                    new MediaScanBroadcaster(context));
        } else {
            // Before API 19 the whole folder is announced through a media-mounted broadcast on its
            // URI, instead of a scan of the one file.
            Intent intent = new Intent("android.intent.action.MEDIA_MOUNTED");
            String parentPath = imageFile != null ? imageFile.getParent() : null;
            File parentDir = new File(parentPath);
            Uri uri = Uri.fromFile(parentDir.getAbsoluteFile());
            intent.setData(uri);
            context.sendBroadcast(intent);
        }

    }

    /**
     * 获取视频某一帧
     */
    @Nullable
    public final Bitmap getVideoFrame(@NotNull String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        // getFrameAtTime without a time lets the retriever choose the frame; the retriever is
        // released before the bitmap is returned.
        Bitmap clip = retriever.getFrameAtTime();
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return clip;
    }

    /**
     * 获取视频缩略图
     * width、height 分别为缩略图的宽高
     * 适用于本地视频
     */
    public static Bitmap getVideoThumbnail(ImageUtil util, String videoPath, int width, int height, int kind, int mask, Object handler) {
        // Mask bit 8 marks the kind argument as omitted, in which case 3 is passed on; the path,
        // width and height go through unchanged.
        if ((mask & 8) != 0) {
            kind = 3;
        }
        return util.getVideoThumbnail(videoPath, width, height, kind);
    }

    public final @Nullable
    Bitmap getVideoThumbnail(@NotNull String videoPath, int width, int height, int kind) {
        Intrinsics.checkParameterIsNotNull(videoPath, "videoPath");
        // createVideoThumbnail may return null, for example for a video it cannot decode, and that
        // null is returned as it is.
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (thumbnail != null) {
            // The full-size frame is recycled once it has been cropped and scaled to width by height.
            thumbnail = ThumbnailUtils.extractThumbnail(thumbnail, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }

        return thumbnail;
    }
}
