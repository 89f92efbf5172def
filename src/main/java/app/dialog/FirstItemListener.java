package app.dialog;

import i.Unit;

import i.l.a.Function1;

import i.l.b.Intrinsics;
import i.l.b.Lambda;

import java.util.List;

import k.c.a.NotNull;

/* Passes the first element of a non-empty list on to the wrapped callback. */
public final class FirstItemListener extends Lambda implements Function1 {
    public final Function1 onFirst;

    public final void deliverFirst(@NotNull List<String> it) {
        Intrinsics.f(it, "");
        if (!it.isEmpty()) {
            this.onFirst.invoke(it.get(0));
        }
    }

    public FirstItemListener(Function1 function1) {
        super(1);
        this.onFirst = function1;
    }

    @Override
    public Object invoke(Object obj) {
        deliverFirst((List) obj);
        return Unit.INSTANCE;
    }
}
