package zalvotra.dzxw.vip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm button only closes the dialog.
 */
public final class LoginConfirmAction implements Function0<Unit> {
    /**
     * It holds no state, so one shared instance serves every dialog.
     */
    public static final LoginConfirmAction INSTANCE = new LoginConfirmAction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
