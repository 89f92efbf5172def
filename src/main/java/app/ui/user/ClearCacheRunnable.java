/*
 * Clears Glide's disk cache on the thread started by ClearCacheAction, reaching the activity
 * through that action's owner.
 */
package app.ui.user;

import com.bumptech.glide.Glide;

public final class ClearCacheRunnable implements Runnable {
    public final ClearCacheAction parent;

    @Override
    public final void run() {
        Glide.get(parent.owner.activity).clearDiskCache();
    }

    public ClearCacheRunnable(ClearCacheAction parent) {
        this.parent = parent;
    }
}
