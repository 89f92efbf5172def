/*
 * Small UI and money helpers. showError shows a throwable's message as a toast when a context is
 * given, and showToast shows a short toast through ToastUtils. Two converters move between a yuan
 * string and an integer count of cents.
 */
package app.util3;

import android.content.Context;

import app.dialog.ContextKt;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorUtils {

    public static final ErrorUtils INSTANCE = new ErrorUtils();

    public final void showError(@Nullable Context context, @NotNull Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        String description;
        // A null or empty message still produces a toast, with empty text.
        if (throwable.getMessage() == null || throwable.getMessage().length() == 0) {
            description = "";
        } else {
            description = throwable.getMessage();
            if (description == null) {
                description = "";
            }
        }
        // A null context skips the toast without error.
        if (context != null) {
            ContextKt.showToast$default(context, description, 0, 2, null);
        }
    }

    public final void showToast(@NotNull String string) {
        Intrinsics.checkParameterIsNotNull(string, "string");
        ToastUtils.showShort(string, new Object[0]);

    }

    /**
     * 元转分
     */
    public final int yuanToCents(@NotNull String price) {
        Intrinsics.checkParameterIsNotNull(price, "price");
        int i;
        try {
            // intValue truncates toward zero, so "12.345" becomes 1234.5 and then 1234. Text that
            // cannot be parsed gives 0.
            i = new BigDecimal(price).multiply(new BigDecimal("100")).intValue();
        } catch (Exception e) {
            i = 0;
        }
        return i;
    }

    /**
     * 分转元
     */
    @NotNull
    public final String centsToYuan(@Nullable Integer cents) {
        String str;
        try {
            // Divides as a double, so null gives "0.0" and 150 gives "1.5".
            str = String.valueOf(((cents != null ? cents.intValue() : 0) / 100d));
        } catch (Exception e) {
            str = "";
        }
        return str;
    }

}
