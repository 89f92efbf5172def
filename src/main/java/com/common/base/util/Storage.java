/*
 * A single shared instance answers whether this app may post notifications, by asking
 * NotificationManagerCompat.
 */
package com.common.base.util;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Storage {
    /**
     * Holds no state, so one instance serves all callers.
     */
    public static final Storage INSTANCE = new Storage();

    /**
     * Whether the user lets this app post notifications.
     */
    public final boolean areNotificationsEnabled(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
