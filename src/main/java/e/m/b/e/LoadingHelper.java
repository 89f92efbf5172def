/*
 * Keeps at most one ProgressDialog in the static field dialog, shared by every caller through
 * Companion. show always dismisses the stored dialog before making a new one and storing it.
 * dismiss clears the field first, then closes the old dialog if it is still showing.
 */
package e.m.b.e;

import android.app.Activity;
import android.app.ProgressDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The one loading dialog of the app: show() replaces any dialog still open, dismiss() closes it.
 */
public final class LoadingHelper {
    public static final Companion Companion = new Companion(null);
    /**
     * Null when no dialog is open. Because it is static, it keeps the dialog and its activity
     * referenced until dismiss runs.
     */
    public static ProgressDialog dialog;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void show(@NotNull Activity activity, @NotNull String msg, boolean cancelable) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            this.dismiss();
            // The old dialog is closed even when the activity is finishing; nothing new is shown
            // then, and dialog stays null.
            if (activity.isFinishing()) {
                return;
            }
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(msg);
            progressDialog.setCancelable(cancelable);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            LoadingHelper.dialog = progressDialog;
        }

        /**
         * Bit 2 of mask marks msg as omitted (empty), bit 4 marks cancelable as omitted (true).
         */
        public static void show$default(Companion companion, Activity activity, String msg, boolean cancelable, int mask, Object handler) {
            // For mask 6 (bits 2 and 4 both set) the call becomes show(activity, "", true); for
            // mask 2 alone only msg is replaced.
            if ((mask & 2) != 0) {
                msg = "";
            }
            if ((mask & 4) != 0) {
                cancelable = true;
            }
            companion.show(activity, msg, cancelable);
        }

        public final void dismiss() {
            ProgressDialog progressDialog = LoadingHelper.dialog;
            LoadingHelper.dialog = null;
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    // the window of a finished activity is already gone
                }
            }
        }
    }
}
