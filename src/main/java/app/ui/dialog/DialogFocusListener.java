/*
 * When the watched view gains focus, this listener clears an input-method flag on the owning
 * dialog's window. Losing focus changes nothing, and the flag is not set again afterwards.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class DialogFocusListener implements View.OnFocusChangeListener {
    public final AlertDialog dialog;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            AlertDialog dialog = this.dialog;
            Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
            Window window;
            // getWindow can return null, so the flag is only cleared when a window exists.
            if ((window = dialog.getWindow()) != null) {
                // clear FLAG_ALT_FOCUSABLE_IM so the soft keyboard can be shown
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }

        }
    }

    public DialogFocusListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
