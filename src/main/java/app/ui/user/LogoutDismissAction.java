/*
 * A single shared zero-argument function used as the cancel action of the logout dialog; invoking
 * it does nothing and returns Unit.
 */
package app.ui.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogoutDismissAction extends Lambda implements Function0 {
    public static final LogoutDismissAction INSTANCE;

    public final void doNothing() {
    }

    public LogoutDismissAction() {
        super(0);
    }

    static {
        INSTANCE = new LogoutDismissAction();
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }
}
