/*
 * Immutable pairing of a display title with a no-argument action, exposed both as public final
 * fields and through getters.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TitledAction {
    @NotNull
    public final Function0<Unit> action;
    @NotNull
    public final CharSequence title;

    /**
     * Throws at construction if title or action is null, so neither field is ever null.
     */
    public TitledAction(@NotNull CharSequence title, @NotNull Function0<Unit> action) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(action, "action");
        this.title = title;
        this.action = action;
    }

    @NotNull
    public final Function0<Unit> getAction() {
        return this.action;
    }

    @NotNull
    public final CharSequence getTitle() {
        return this.title;
    }
}
