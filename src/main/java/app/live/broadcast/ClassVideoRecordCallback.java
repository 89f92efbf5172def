/*
 * Receives the backend's reply to the class-video record request and only writes it to the log.
 * Neither success nor error changes the class screen or retries the request.
 */
package app.live.broadcast;

import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import zalvotra.dzxw.vip.bean.EmptyDataBean;

/**
 * Result of asking the backend to record the class video; only logged.
 */
public final class ClassVideoRecordCallback extends BaseCallback<EmptyDataBean> {

    @Override
    public void onSuccess(@Nullable EmptyDataBean data) {
        Log.i("TAG", "class video record started");
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Log.e("TAG", "class video record failed: " + throwable.getMessage());
    }
}
