/*
 * App-wide holder that starts the IM SDK and the TIC manager together once, and shuts IM down on
 * release. The initialized flag decides whether init and release do any work.
 */
package app.im;

import android.content.Context;

import com.sanrenxing.tic.core.TICManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Starts and stops the Tencent IM SDK once for the app.
 */
public final class TencentIMHelper {
    public static TencentIMHelper instance;
    public boolean initialized;

    /**
     * Synchronized so that two threads calling at the same time cannot each create their own
     * instance.
     */
    public static synchronized TencentIMHelper getInstance() {
        if (instance == null) {
            instance = new TencentIMHelper();
        }
        return instance;
    }

    public final void init(@NotNull Context context, int sdkAppId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (!this.initialized) {
            // The flag takes IM init's result. If that result is false, TIC is still initialized,
            // and the next init call runs both steps again.
            this.initialized = TIMManager.getInstance().init(context, new TIMSdkConfig(sdkAppId));
            TICManager.getInstance().init(context, sdkAppId);
        }
    }

    public final void release() {
        if (this.initialized) {
            TIMManager.getInstance().unInit();
            this.initialized = false;
        }
    }
}
