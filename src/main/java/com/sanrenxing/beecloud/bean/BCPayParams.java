package com.sanrenxing.beecloud.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * One payment: channel, product name, total fee in cents, bill number (the recharge order's pay
 * serial number), and optional buyer and coupon ids ("" when not given).
 */
public final class BCPayParams {

    @NotNull
    private final PayMethod payMethod;
    @NotNull
    private final String productName;
    /**
     * Cents: 1990 stands for 19.90. No range check is made, so zero or negative values pass
     * through.
     */
    private final int totalFee;
    @NotNull
    private final String orderId;
    @NotNull
    private final String buyerId;
    @NotNull
    private final String couponId;

    /**
     * No argument is checked. An empty order id is kept as given.
     */
    public BCPayParams(@NotNull PayMethod payMethod, @NotNull String productName, int totalFee,
                       @NotNull String orderId, @NotNull String buyerId, @NotNull String couponId) {
        this.payMethod = payMethod;
        this.productName = productName;
        this.totalFee = totalFee;
        this.orderId = orderId;
        this.buyerId = buyerId;
        this.couponId = couponId;
    }

    // Kotlin default-arguments form: bits 16 and 32 of mask take "" for buyerId and couponId
    public BCPayParams(PayMethod payMethod, String productName, int totalFee, String orderId,
                       String buyerId, String couponId, int mask, DefaultConstructorMarker marker) {
        // Mask 48 (16|32) gives "" for both ids. Mask 16 alone keeps the passed coupon id. Bits 1
        // to 8 would be the first four arguments, which have no default and are always taken as
        // passed.
        this(payMethod, productName, totalFee, orderId,
                (mask & 16) != 0 ? "" : buyerId,
                (mask & 32) != 0 ? "" : couponId);
    }

    @NotNull
    public final PayMethod getPayMethod() {
        return this.payMethod;
    }

    @NotNull
    public final String getProductName() {
        return this.productName;
    }

    public final int getTotalFee() {
        return this.totalFee;
    }

    @NotNull
    public final String getOrderId() {
        return this.orderId;
    }

    @NotNull
    public final String getBuyerId() {
        return this.buyerId;
    }

    @NotNull
    public final String getCouponId() {
        return this.couponId;
    }
}
