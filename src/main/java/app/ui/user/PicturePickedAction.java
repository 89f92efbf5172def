/*
 * One-argument Kotlin function object. invoke casts its argument to String, hands it to the
 * activity's setContent and returns Unit as Kotlin callers expect. A non-String argument throws
 * ClassCastException.
 */
package app.ui.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import zalvotra.dzxw.vip.user.CustomerServiceActivity;

/**
 * Keeps the picked picture's path for the message.
 */
public final class PicturePickedAction extends Lambda implements Function1 {
    public final CustomerServiceActivity activity;

    public PicturePickedAction(CustomerServiceActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object path) {
        this.activity.setContent((String) path);
        return Unit.INSTANCE;
    }
}
