package app.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan callback that announces each finished scan to the system by broadcasting
 * MEDIA_SCANNER_SCAN_FILE with the scanned URI, using the context given at construction.
 */
public final class MediaScanBroadcaster implements MediaScannerConnection.OnScanCompletedListener {

    public final Context context;

    @Override
    public final void onScanCompleted(String s, Uri uri) {
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        this.context.sendBroadcast(intent);
    }

    public MediaScanBroadcaster(Context context) {
        this.context = context;
    }
}
