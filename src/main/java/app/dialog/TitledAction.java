package app.dialog;

import i.l.b.I;
import i.xa;

/**
 * Pairs a display title with the action to run when it is chosen. Both must be non-null.
 */
public final class TitledAction {
    @k.c.a.d_2
    public final i.l.a.a_2<xa> action;
    @k.c.a.d_2
    public final CharSequence title;

    public TitledAction(@k.c.a.d_2 CharSequence title, @k.c.a.d_2 i.l.a.a_2<xa> action) {
        I.f(title, "title");
        I.f(action, "action");
        this.title = title;
        this.action = action;
    }

    @k.c.a.d_2
    public final i.l.a.a_2<xa> getAction() {
        return this.action;
    }

    @k.c.a.d_2
    public final CharSequence getTitle() {
        return this.title;
    }
}
