package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import i.l.b.I;

public final class ClipboardUtil {

    public static final ClipboardUtil instance = new ClipboardUtil();

    /**
     * 复制文字到剪切板
     */
    public final boolean copyToClipboard(@k.c.a.d_2 Context context, @k.c.a.d_2 String content) {
        I.f(context, "context");
        I.f(content, "content");
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
            ClipData clipData = ClipData.newPlainText("Label", content);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clipData);
                return true;
            }
            // Reached only when no clipboard service exists; I.e() is expected to throw, and any
            // exception from it is caught below, so the method returns false.
            I.e();
        } catch (Exception e) {
            return false;
        }
        // Not reached in normal flow; the null branch exits through an exception.
        throw null;
    }
}
