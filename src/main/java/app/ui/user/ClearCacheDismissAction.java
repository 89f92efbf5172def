/*
 * A single shared zero-argument function used as the cancel action of the clear-cache dialog;
 * invoking it does nothing and returns Unit.
 */
package app.ui.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheDismissAction extends Lambda implements Function0 {
    public static final ClearCacheDismissAction INSTANCE;

    public final void doNothing() {
    }

    public ClearCacheDismissAction() {
        super(0);
    }

    static {
        INSTANCE = new ClearCacheDismissAction();
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }
}
