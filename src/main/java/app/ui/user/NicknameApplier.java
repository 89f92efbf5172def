/*
 * Applies a nickname entered on SettingActivity by setting it on the activity first and then
 * uploading it.
 */
package app.ui.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.user.SettingActivity;

public final class NicknameApplier extends Lambda implements Function1 {
    public final SettingActivity activity;

    public final void applyNickname(@NotNull String it) {
        activity.setNickname(it);
        activity.uploadNickname(it);
    }

    @Override
    public Object invoke(Object value) {
        // The untyped Function1 entry point casts its argument, so any non-String value throws
        // ClassCastException.
        this.applyNickname((String) value);
        return Unit.INSTANCE;
    }

    public NicknameApplier(SettingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
