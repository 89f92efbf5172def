/*
 * Handles the upgrade-check reply for MainActivity. A download URL in the reply starts
 * DownloadService by binding to it through the activity's connection, with the URL passed as an
 * extra.
 */
package zalvotra.dzxw.vip;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import zalvotra.dzxw.vip.bean.home.UpdateBean;
import zalvotra.dzxw.vip.update.DownloadService;

/**
 * The upgrade check of the main screen: a newer version is downloaded by DownloadService, once.
 */
public final class MainInfoCallback extends BaseCallback<UpdateBean> {
    public final MainActivity activity;

    public MainInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable UpdateBean t) {
        String url = t == null ? null : t.getDownloadUrl();
        // Skips a null or empty URL, a download already under way, or a missing connection.
        // downloading is set before binding so that a later reply cannot bind a second time.
        if (url == null || url.length() == 0 || this.activity.downloading
                || this.activity.mDownLoadConn == null) {
            return;
        }
        this.activity.downloading = true;
        Intent intent = new Intent(this.activity, DownloadService.class);
        intent.putExtra(DownloadService.EXTRA_URL, url);
        this.activity.bindService(intent, this.activity.mDownLoadConn, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }
}
