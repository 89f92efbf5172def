/*
 * Builds a PopupWindow whose content comes from a PopupWindowViewHolder. setViewHolder passes the
 * window itself to the holder as its Dismissable, so the content view can later call close(),
 * which dismisses the window.
 */
package core.picker.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.picker.dialog.Dismissable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The app's popup window: full width at the bottom of the screen, its content made by a view
 * holder that can close it.
 */
public class CommonPopupWindow extends PopupWindow implements Dismissable {
    public final Activity activity;

    public interface PopupWindowViewHolder {
        View getView(@NotNull Dismissable closeListener);
    }

    public CommonPopupWindow(@NotNull Activity activity) {
        super(activity);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the window take the back key. Outside touches dismiss it, which older
        // platform versions honour only when a background drawable is set, hence the transparent
        // one.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void setViewHolder(@NotNull PopupWindowViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        this.setContentView(viewHolder.getView(this));
    }

    @Override
    public void close() {
        this.dismiss();
    }
}
