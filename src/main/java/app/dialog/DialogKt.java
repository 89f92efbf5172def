/*
 * Builds and shows a custom alert dialog from the layout_alert_dialog layout. buildDialog inflates
 * the layout and styles the top image, title icon, title and content, showing or hiding each
 * according to whether its argument is null. It then shows the dialog, installs the layout as the
 * window content, and wires the cancel and confirm buttons to CancelClickListener and
 * SureClickListener, which dismiss the dialog before running each TitledAction. showDialog adds
 * only a null-context guard, and the two $default methods supply Kotlin default values selected by
 * a bit mask.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.base.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class DialogKt {
    /**
     * Bits by value: 1 title, 2 content, 4 cancel action, 8 confirm action, 16 title icon
     * (defaults to ic_popup_tips), 32 top image, 64 plainTitle (false), 128 cancelable (true), 256
     * canceledOnTouchOutside (true), 512 text size. Mask 16 alone keeps every passed argument but
     * swaps the icon for the tips drawable.
     */
    public static DialogHolder showDialog$default(Context context, CharSequence title, CharSequence content, TitledAction cancelAction, TitledAction sureAction, Integer titleIcon, Integer topImage, boolean plainTitle, boolean cancelable, boolean canceledOnTouchOutside, Float contentTextSize, int mask, Object handler) {
        return showDialog(context, (mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : content, (mask & 4) != 0 ? null : cancelAction, (mask & 8) != 0 ? null : sureAction, (mask & 16) != 0 ? Integer.valueOf(R.drawable.ic_popup_tips) : titleIcon, (mask & 32) != 0 ? null : topImage, (mask & 64) != 0 ? false : plainTitle, (mask & 128) != 0 ? true : cancelable, (mask & 256) != 0 ? true : canceledOnTouchOutside, (mask & 512) != 0 ? null : contentTextSize);
    }

    /**
     * Here each bit is one place higher than in showDialog$default, from 2 for title up to 1024
     * for text size. The title icon defaults to null, so no icon appears. Mask 384 (128 + 256)
     * makes the dialog cancelable both by the back key and by an outside touch.
     */
    public static DialogHolder buildDialog$default(Context context, CharSequence title, CharSequence content, TitledAction cancelAction, TitledAction sureAction, Integer titleIcon, Integer topImage, boolean plainTitle, boolean cancelable, boolean canceledOnTouchOutside, Float contentTextSize, int mask, Object handler) {
        return buildDialog(context, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : content, (mask & 8) != 0 ? null : cancelAction, (mask & 16) != 0 ? null : sureAction, (mask & 32) != 0 ? null : titleIcon, (mask & 64) != 0 ? null : topImage, (mask & 128) != 0 ? false : plainTitle, (mask & 256) != 0 ? true : cancelable, (mask & 512) != 0 ? true : canceledOnTouchOutside, (mask & 1024) != 0 ? null : contentTextSize);
    }

    public static final DialogHolder buildDialog(Context context, CharSequence title, CharSequence content, TitledAction cancelAction, TitledAction sureAction, Integer titleIcon, Integer topImage, boolean plainTitle, boolean cancelable, boolean canceledOnTouchOutside, Float contentTextSize) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_alert_dialog, null);
        ImageView ivTop = (ImageView) rootView.findViewById(R.id.iv_top);
        LinearLayout llTitle = (LinearLayout) rootView.findViewById(R.id.ll_title);
        ImageView ivTitle = (ImageView) rootView.findViewById(R.id.iv_title);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.dialog_title);
        TextView tvContent = (TextView) rootView.findViewById(R.id.dialog_content);
        TextView btnSure = (TextView) rootView.findViewById(R.id.dialog_btn_sure);
        TextView btnCancel = (TextView) rootView.findViewById(R.id.dialog_btn_cancel);
        View viewLeft = rootView.findViewById(R.id.view_left);
        View viewMiddle = rootView.findViewById(R.id.view_middle);
        View viewRight = rootView.findViewById(R.id.view_right);
        // Plain titles are black at 16 sp; otherwise the title uses color_btn_bg_press_start at 20
        // sp.
        if (plainTitle) {
            tvTitle.setTextColor(ContextKt.resolveColor(context, R.color.color_black));
            Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
            tvTitle.setTextSize(16.0f);
        } else {
            tvTitle.setTextColor(ContextKt.resolveColor(context, R.color.color_btn_bg_press_start));
            Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
            tvTitle.setTextSize(20.0f);
        }
        if (topImage != null) {
            ivTop.setImageResource(topImage.intValue());
            Intrinsics.checkExpressionValueIsNotNull(ivTop, "ivTop");
            ViewVisibilityKt.showView(ivTop);
            // With a top image the title row gets 8 dp of bottom padding, converted to pixels for
            // the current density.
            llTitle.setPadding(0, 0, 0, ContextKt.dpToPx(context, 8));
        } else {
            Intrinsics.checkExpressionValueIsNotNull(ivTop, "ivTop");
            ViewVisibilityKt.hideView(ivTop);
        }
        if (titleIcon != null) {
            int intValue = titleIcon.intValue();
            Intrinsics.checkExpressionValueIsNotNull(ivTitle, "ivTitle");
            ViewVisibilityKt.showView(ivTitle);
            ivTitle.setImageResource(intValue);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(ivTitle, "ivTitle");
            ViewVisibilityKt.hideView(ivTitle);
        }
        if (title != null) {
            tvTitle.setText(title);
            ViewVisibilityKt.showView(tvTitle);
        } else {
            ViewVisibilityKt.hideView(tvTitle);
        }
        if (content != null) {
            // A text size is applied only when content is present; a null size keeps the layout's
            // own size.
            if (contentTextSize != null) {
                tvContent.setTextSize(contentTextSize.floatValue());
            }
            Intrinsics.checkExpressionValueIsNotNull(tvContent, "tvContent");
            tvContent.setText(content);
            ViewVisibilityKt.showView(tvContent);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(tvContent, "tvContent");
            ViewVisibilityKt.hideView(tvContent);
        }
        // show() runs before the window content is replaced, because the dialog installs its own
        // content when it is first shown and would otherwise overwrite the custom layout.
        AlertDialog dialog = builder.create();
        dialog.show();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        dialog.getWindow().setContentView(rootView);
        // An empty drawable replaces the default window background, so only the inflated layout's
        // own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        // Lets long content scroll inside its TextView.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (cancelAction != null) {
            Intrinsics.checkExpressionValueIsNotNull(btnCancel, "btnCancel");
            btnCancel.setText(cancelAction.getTitle());
            btnCancel.setOnClickListener(new CancelClickListener(cancelAction, btnCancel, dialog));
        } else {
            // Without a cancel action the cancel button is removed, view_left and view_right are
            // shown and view_middle is hidden; the confirm branch below changes none of these
            // views.
            Intrinsics.checkExpressionValueIsNotNull(viewLeft, "viewLeft");
            ViewVisibilityKt.showView(viewLeft);
            Intrinsics.checkExpressionValueIsNotNull(viewRight, "viewRight");
            ViewVisibilityKt.showView(viewRight);
            Intrinsics.checkExpressionValueIsNotNull(viewMiddle, "viewMiddle");
            ViewVisibilityKt.hideView(viewMiddle);
            Intrinsics.checkExpressionValueIsNotNull(btnCancel, "btnCancel");
            btnCancel.setVisibility(View.GONE);
        }
        if (sureAction != null) {
            Intrinsics.checkExpressionValueIsNotNull(btnSure, "btnSure");
            btnSure.setText(sureAction.getTitle());
            btnSure.setOnClickListener(new SureClickListener(sureAction, btnSure, dialog));
        } else {
            // A missing confirm action only hides its button.
            Intrinsics.checkExpressionValueIsNotNull(btnSure, "btnSure");
            btnSure.setVisibility(View.GONE);
        }
        return new DialogHolder(dialog, tvContent);
    }

    @Nullable
    public static final DialogHolder showDialog(@Nullable Context context, @Nullable CharSequence title, @Nullable CharSequence content, @Nullable TitledAction cancelAction, @Nullable TitledAction sureAction, @Nullable Integer titleIcon, @Nullable Integer topImage, boolean plainTitle, boolean cancelable, boolean canceledOnTouchOutside, @Nullable Float contentTextSize) {
        // A null context returns null instead of building, which is why the result is @Nullable.
        if (context != null) {
            return buildDialog(context, title, content, cancelAction, sureAction, titleIcon, topImage, plainTitle, cancelable, canceledOnTouchOutside, contentTextSize);
        }
        return null;
    }
}
