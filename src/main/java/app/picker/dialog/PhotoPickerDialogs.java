/*
 * Shows a bottom-anchored dialog with camera, gallery and cancel buttons for starting the media
 * picker. The Activity and Fragment overloads wrap their options in ActivityPhotoPicker or
 * FragmentPhotoPicker and pass that to the Context overload. The Context overload builds the
 * dialog, sends camera and gallery clicks to the wrapper and dismisses afterwards. The mask
 * overloads fill defaults for omitted arguments.
 */
package app.picker.dialog;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.base.core.R;
import app.dialog.ContextKt;

import com.luck.picture.lib.config.PictureMimeType;

import kotlin.Unit;

public final class PhotoPickerDialogs {
    /**
     * Bits 1 to 64 cover requestCode through callback, and context has no bit. Defaults are 188,
     * compressEnabled true, enableCrop false, PictureMimeType.ofImage(), null texts and a null
     * callback, so mask 127 uses every default.
     */
    public static void showPickerDialog(Activity context, int requestCode, boolean compressEnabled, boolean enableCrop, int mediaType, String cameraText, String albumText, Function0 callback, int mask, Object marker) {
        if ((mask & 1) != 0) {
            requestCode = 188;
        }

        if ((mask & 2) != 0) {
            compressEnabled = true;
        }

        if ((mask & 4) != 0) {
            enableCrop = false;
        }

        if ((mask & 8) != 0) {
            mediaType = PictureMimeType.ofImage();
        }

        if ((mask & 16) != 0) {
            cameraText = null;
        }

        if ((mask & 32) != 0) {
            albumText = null;
        }

        if ((mask & 64) != 0) {
            callback = null;
        }

        showPickerDialog(context, requestCode, compressEnabled, enableCrop, mediaType, cameraText, albumText, callback);
    }

    /**
     * A null activity returns without showing anything. The texts go both to the dialog and to the
     * picker object.
     */
    public static final void showPickerDialog(@Nullable Activity context, int requestCode, boolean compressEnabled, boolean enableCrop, int mediaType, @Nullable String cameraText, @Nullable String albumText, @Nullable Function0<Unit> callback) {
        if (context == null) {
            return;
        }
        showPickerDialog(context, cameraText, albumText, new ActivityPhotoPicker(context, cameraText, albumText, mediaType, requestCode, compressEnabled, enableCrop, callback));
    }

    /**
     * Same bit layout as the Activity mask overload but with no callback bit, and here
     * compressEnabled defaults to false rather than true.
     */
    public static void showPickerDialog(Fragment context, int requestCode, boolean compressEnabled, boolean enableCrop, int mediaType, String cameraText, String albumText, int mask, Object marker) {
        if ((mask & 1) != 0) {
            requestCode = 188;
        }

        if ((mask & 2) != 0) {
            compressEnabled = false;
        }

        if ((mask & 4) != 0) {
            enableCrop = false;
        }

        if ((mask & 8) != 0) {
            mediaType = PictureMimeType.ofImage();
        }

        if ((mask & 16) != 0) {
            cameraText = null;
        }

        if ((mask & 32) != 0) {
            albumText = null;
        }

        showPickerDialog(context, requestCode, compressEnabled, enableCrop, mediaType, cameraText, albumText);
    }

    /**
     * Returns silently when the fragment is null or has no context. The dialog uses the fragment's
     * context, while the picker launches from the fragment itself.
     */
    public static final void showPickerDialog(@Nullable Fragment context, int requestCode, boolean compressEnabled, boolean enableCrop, int mediaType, @Nullable String cameraText, @Nullable String albumText) {
        if (context == null) {
            return;
        }
        Context fragmentContext = context.getContext();
        if (fragmentContext == null) {
            return;
        }
        showPickerDialog(fragmentContext, cameraText, albumText, new FragmentPhotoPicker(context, cameraText, albumText, mediaType, compressEnabled, requestCode, enableCrop));
    }

    /**
     * Bit 1 is context and bit 8 photoListener, neither with a default, so only bits 2 and 4 reset
     * the two texts to null.
     */
    public static void showPickerDialog(Context context, String cameraText, String albumText, PhotoPickListener photoListener, int mask, Object marker) {
        if ((mask & 2) != 0) {
            cameraText = null;
        }

        if ((mask & 4) != 0) {
            albumText = null;
        }

        showPickerDialog(context, cameraText, albumText, photoListener);
    }

    @SuppressLint("InflateParams")
    public static final void showPickerDialog(Context context, String cameraText, String albumText, PhotoPickListener photoListener) {
        AlertDialog.Builder pickerDialog = new AlertDialog.Builder(context, R.style.ImagePickerDialog);
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        TextView btnOpenCamera;
        TextView btnChooseImg;
        TextView btnCancel;
        // Inflated with no parent, which is why InflateParams is suppressed; the root's layout
        // params are dropped, and the width is set on the window further down.
        View view = layoutInflater.inflate(R.layout.layout_image_picker_select, null);

        btnOpenCamera = (TextView) view.findViewById(R.id.btn_open_camera);
        btnChooseImg = (TextView) view.findViewById(R.id.btn_choose_img);
        btnCancel = (TextView) view.findViewById(R.id.btn_cancel);

        // The dialog must exist before the listeners, because the camera, gallery and cancel
        // listeners each hold it so they can dismiss it.
        AlertDialog dialog = pickerDialog.create();


        btnOpenCamera.setOnClickListener(new TakePhotoClickListener(photoListener,dialog));

        // A null text keeps the label defined in the layout.
        if (cameraText != null){

            btnOpenCamera.setText(cameraText);
        }

        if (albumText != null){
            btnChooseImg.setText(albumText);


        }

        btnChooseImg.setOnClickListener(new GalleryClickListener(photoListener,dialog));



        btnCancel.setOnClickListener(new CancelClickListener(dialog));

        dialog.show();

        // setContentView comes after show because AlertDialog installs its own content when first
        // shown, which would replace a view set earlier.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(view);
        }

        window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        // Changing the attributes object alone does not resize the window; setAttributes below
        // applies the screen width and bottom gravity settings.
        WindowManager.LayoutParams params = null;
        window = dialog.getWindow();
        if (window != null) {
            params = window.getAttributes();
        }

        if (params != null) {
            params.width = ContextKt.getScreenWidth(context);
        }

        window = dialog.getWindow();
        if (window != null) {
            window.setAttributes(params);
        }
    }
}
