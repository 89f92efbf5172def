/*
 * Kotlin one-argument function that takes a list of strings and passes only its first element to
 * the wrapped callback; an empty list calls nothing.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/* Passes the first element of a non-empty list on to the wrapped callback. */
public final class FirstItemListener extends Lambda implements Function1 {
    public final Function1 onFirst;

    public final void deliverFirst(@NotNull List<String> it) {
        Intrinsics.checkParameterIsNotNull(it, "");
        if (!it.isEmpty()) {
            this.onFirst.invoke(it.get(0));
        }
    }

    public FirstItemListener(Function1 function1) {
        super(1);
        this.onFirst = function1;
    }

    @Override
    public Object invoke(Object paths) {
        // The argument is cast to List, so any other type throws ClassCastException; the result is
        // always Unit.
        deliverFirst((List) paths);
        return Unit.INSTANCE;
    }
}
