/*
 * A Function0 bound to one MainActivity. Invoking it has SettingsNavigator open the app's settings
 * page for that activity, then returns Unit, as a Kotlin lambda with no result must.
 */
package zalvotra.dzxw.vip;

import app.util.SettingsNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the app's settings page, where notifications are switched on.
 */
public final class OpenNotificationAction implements Function0<Unit> {
    public final MainActivity activity;

    public OpenNotificationAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        SettingsNavigator.instance.openAppSettings(this.activity);
        return Unit.INSTANCE;
    }
}
