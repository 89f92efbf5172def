/*
 * Holds the customer service contact reply in four string fields, each with a getter and a setter.
 * Every field starts null and is stored exactly as given, with no check or formatting.
 */
package zalvotra.dzxw.vip.bean.user;

import org.jetbrains.annotations.Nullable;

/**
 * Customer service contacts.
 */
public final class CustomerServiceBean {

    private String phone;
    private String wechat;
    private String qq;
    /**
     * A free string. Nothing here parses it into times, so callers show it as it stands.
     */
    private String workTime;

    public CustomerServiceBean() {
    }

    @Nullable
    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    @Nullable
    public final String getWechat() {
        return this.wechat;
    }

    public final void setWechat(@Nullable String wechat) {
        this.wechat = wechat;
    }

    @Nullable
    public final String getQq() {
        return this.qq;
    }

    public final void setQq(@Nullable String qq) {
        this.qq = qq;
    }

    @Nullable
    public final String getWorkTime() {
        return this.workTime;
    }

    public final void setWorkTime(@Nullable String workTime) {
        this.workTime = workTime;
    }
}
