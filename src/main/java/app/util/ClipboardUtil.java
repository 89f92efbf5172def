package app.util;

import org.jetbrains.annotations.NotNull;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardUtil {

    public static final ClipboardUtil instance = new ClipboardUtil();

    /**
     * 复制文字到剪切板
     */
    public final boolean copyToClipboard(@NotNull Context context, @NotNull String content) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(content, "content");
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", content);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clipData);
                return true;
            }
            // Reached only when no clipboard service exists; Intrinsics.throwNpe() is expected to throw, and any
            // exception from it is caught below, so the method returns false.
            Intrinsics.throwNpe();
        } catch (Exception e) {
            return false;
        }
        // Not reached in normal flow; the null branch exits through an exception.
        throw null;
    }
}
