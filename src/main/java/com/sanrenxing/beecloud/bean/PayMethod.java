/*
 * Closed set of payment channels: the private constructor lets only the two nested classes extend
 * it. Each of them is a singleton, so channels can be compared by identity, and toString yields
 * the channel name.
 */
package com.sanrenxing.beecloud.bean;

/**
 * The payment channel: WeChat or Alipay.
 */
public abstract class PayMethod {

    private PayMethod() {
    }

    public static final class Wechat extends PayMethod {
        public static final Wechat INSTANCE = new Wechat();

        private Wechat() {
        }

        @Override
        public String toString() {
            return "Wechat";
        }
    }

    public static final class Alipay extends PayMethod {
        public static final Alipay INSTANCE = new Alipay();

        private Alipay() {
        }

        @Override
        public String toString() {
            return "Alipay";
        }
    }
}
