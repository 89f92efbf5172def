package app.ui.user;

/**
 * Ends the recharge after the Alipay payment, as WechatPayListener does after the Wechat one.
 */
public final class AlipayPayListener extends WechatPayListener {
    /**
     * All behaviour is inherited; the parent callback is passed on unchanged.
     */
    public AlipayPayListener(RechargePaymentCallback parent) {
        super(parent);
    }
}
