/*
 * Runs when the clear-cache dialog is confirmed: it shows a toast, clears Glide's memory cache on
 * the calling thread and starts a new thread that clears the disk cache.
 */
package app.ui.user;

import com.bumptech.glide.Glide;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheAction extends Lambda implements Function0 {
    public final ClearCacheClickListener owner;

    public final void clearCache() {
        Toast.makeText(owner.activity, "已清理缓存", Toast.LENGTH_SHORT).show();
        // Glide requires clearMemory on the main thread and clearDiskCache on a background thread,
        // hence the split; the toast does not wait for either.
        Glide.get(owner.activity).clearMemory();
        // The second part of the cleanup runs off the main thread
        (new Thread(new ClearCacheRunnable(this))).start();
    }

    @Override
    public Object invoke() {
        clearCache();
        return Unit.INSTANCE;
    }

    public ClearCacheAction(ClearCacheClickListener owner) {
        super(0);
        this.owner = owner;
    }
}
