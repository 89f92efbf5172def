/*
 * Result of DialogKt.buildDialog: pairs the created AlertDialog with its content TextView so
 * callers can dismiss the dialog or change the message after it is shown.
 */
package app.dialog;

import android.app.AlertDialog;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DialogHolder {
    @NotNull
    public final AlertDialog dialog;
    @NotNull
    public final TextView contentView;

    public DialogHolder(@NotNull AlertDialog alertDialog, @NotNull TextView tvContent) {
        // Both arguments are checked by Kotlin's Intrinsics, which throws on null, so the fields
        // never hold null.
        Intrinsics.checkParameterIsNotNull(alertDialog, "alertDialog");
        Intrinsics.checkParameterIsNotNull(tvContent, "tvContent");
        this.dialog = alertDialog;
        this.contentView = tvContent;
    }

    @NotNull
    public final AlertDialog getDialog() {
        return this.dialog;
    }

    @NotNull
    public final TextView getContentView() {
        return this.contentView;
    }
}
