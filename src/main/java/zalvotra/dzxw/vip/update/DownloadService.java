/*
 * Binding with a URL extra starts a download on a new thread. The bound client gets the service
 * through LocalBinder and can read getDownloadedFile, which stays null until a body has been fully
 * written to update.apk in the cache folder. Each bind that carries a URL starts another thread
 * writing to that same file.
 */
package zalvotra.dzxw.vip.update;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Downloads the new version's package named by the bind intent into the app's cache folder.
 */
public final class DownloadService extends Service {
    /**
     * Intent extra key that holds the package URL.
     */
    public static final String EXTRA_URL = "downloadUrl";
    public final LocalBinder binder = new LocalBinder();
    /**
     * volatile, so a file set by the download thread is seen by callers on other threads; it is
     * null until a download completes.
     */
    @Nullable
    public volatile File downloadedFile;

    public final class LocalBinder extends Binder {
        @NotNull
        public final DownloadService getService() {
            return DownloadService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null intent, or a missing or empty URL, binds without starting a download.
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (url != null && url.length() > 0) {
            this.download(url);
        }
        return this.binder;
    }

    @Nullable
    public final File getDownloadedFile() {
        return this.downloadedFile;
    }

    public final void download(@NotNull final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The name is fixed, so each new download overwrites the previous file.
                File target = new File(getCacheDir(), "update.apk");
                try {
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    // On a non-success status or a missing body nothing is written and
                    // downloadedFile keeps its earlier value.
                    if (response.isSuccessful() && response.body() != null) {
                        InputStream in = response.body().byteStream();
                        OutputStream out = new FileOutputStream(target);
                        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                        out.close();
                        in.close();
                        // Set only after both streams are closed, so a reader never gets a file
                        // that is still being written.
                        downloadedFile = target;
                    }
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
