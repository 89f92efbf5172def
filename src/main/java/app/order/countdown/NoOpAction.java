/*
 * Zero-argument Kotlin function whose body does nothing and which returns Unit; the shared
 * INSTANCE holds no state.
 */
package app.order.countdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        // Arity 0 matches Function0.
        super(0);
    }

    public final void perform() {
    }
}
