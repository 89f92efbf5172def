// Stand-in for BeeCloud's BCReqParams: holds the payment channel types.
package cn.beecloud.entity;

public class BCReqParams {
    public enum BCChannelTypes {
        WX_APP, ALI_APP
    }
}
