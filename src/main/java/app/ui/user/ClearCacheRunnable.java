package app.ui.user;

public final class ClearCacheRunnable implements Runnable {
    public final ClearCacheAction parent;

    @Override
    public final void run() {
        e.d.a.d_2.b(parent.owner.activity).a();
    }

    public ClearCacheRunnable(ClearCacheAction parent) {
        this.parent = parent;
    }
}
