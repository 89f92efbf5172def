package zalvotra.dzxw.vip.bean.home;

import org.jetbrains.annotations.Nullable;

/**
 * A recharge order made for a package; its serial number is the bill number paid.
 */
public final class PayResponse {

    /**
     * Null until set; the getter supplies no default in its place.
     */
    private String paySerialNumber;

    public PayResponse() {
    }

    @Nullable
    public final String getPaySerialNumber() {
        return this.paySerialNumber;
    }

    public final void setPaySerialNumber(@Nullable String paySerialNumber) {
        this.paySerialNumber = paySerialNumber;
    }
}
