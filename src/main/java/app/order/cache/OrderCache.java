/*
 * Defines preference-backed cache keys as subclasses of Preferences. Each key exposes its storage
 * name through getName and setName, and EvaLabelList provides one shared INSTANCE.
 */
package app.order.cache;

import kotlin.jvm.internal.DefaultConstructorMarker;

import e.m.b.a.Preferences;

import org.jetbrains.annotations.NotNull;

public abstract class OrderCache extends Preferences {
    public OrderCache() {}

    public OrderCache(DefaultConstructorMarker marker) {
        this();
    }

    public static final class EvaLabelList extends OrderCache {
        public static final OrderCache.EvaLabelList INSTANCE = new OrderCache.EvaLabelList();
        /**
         * The name is static, so setName on any EvaLabelList, including INSTANCE, changes the name
         * that every instance returns.
         */
        @NotNull
        public static String name = "order_cache_eva_label_list";

        public EvaLabelList() {
            super(null);
        }

        @Override
        @NotNull
        public String getName() {
            return name;
        }

        @Override
        public void setName(@NotNull String value) {
            name = value;
        }
    }
}
