/*
 * A mutable bean for one recharge package. Every field is a boxed type, so null stands for a value
 * not set, and unboxing a null price or duration to a primitive throws NullPointerException.
 */
package zalvotra.dzxw.vip.bean.home;

import org.jetbrains.annotations.Nullable;

/**
 * A recharge package: price in yuan, duration in minutes of lessons.
 */
public final class PackageData {

    private String id;
    private String name;
    /**
     * currentPrice and originalPrice are independent values here; neither is derived from or
     * checked against the other.
     */
    private Double currentPrice;
    private Double originalPrice;
    /**
     * A count of lesson minutes, so 90 means an hour and a half.
     */
    private Integer duration;

    public PackageData() {
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final Double getCurrentPrice() {
        return this.currentPrice;
    }

    public final void setCurrentPrice(@Nullable Double currentPrice) {
        this.currentPrice = currentPrice;
    }

    @Nullable
    public final Double getOriginalPrice() {
        return this.originalPrice;
    }

    public final void setOriginalPrice(@Nullable Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Nullable
    public final Integer getDuration() {
        return this.duration;
    }

    public final void setDuration(@Nullable Integer duration) {
        this.duration = duration;
    }
}
