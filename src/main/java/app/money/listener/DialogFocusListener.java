/*
 * Focus listener for a view inside an AlertDialog. When the view gains focus, it clears
 * FLAG_ALT_FOCUSABLE_IM on the dialog's window. Losing focus does nothing.
 */
package app.money.listener;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class DialogFocusListener implements View.OnFocusChangeListener {

    public final AlertDialog dialog;

    public DialogFocusListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean isFocus) {
        if (isFocus) {
            Window window = dialog.getWindow();
            // getWindow can return null, and in that case the flag is left as it was.
            if (window != null) {
                // lets the soft keyboard show for the focused input inside the dialog
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        }
    }

}
