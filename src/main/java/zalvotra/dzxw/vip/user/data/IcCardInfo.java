/*
 * Plain holder of one bank card's id, bank name, card number, logo address, display name and
 * cash-out time. Each is a nullable String with a getter and a setter, and the class has no logic
 * of its own.
 */
package zalvotra.dzxw.vip.user.data;

import org.jetbrains.annotations.Nullable;

/**
 * A bank card of the teacher.
 */
public final class IcCardInfo {

    private String id;
    private String bankName;
    /**
     * Kept as a String, so leading zeros and the full length stay as received.
     */
    private String cardNo;
    private String logoUrl;
    /**
     * A separate field from bankName and cardNo; the class does not derive it from them.
     */
    private String cardName2Show;
    /**
     * Kept as a String; nothing here parses it as a time.
     */
    private String cashOutTime;

    public IcCardInfo() {
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final String getBankName() {
        return this.bankName;
    }

    public final void setBankName(@Nullable String bankName) {
        this.bankName = bankName;
    }

    @Nullable
    public final String getCardNo() {
        return this.cardNo;
    }

    public final void setCardNo(@Nullable String cardNo) {
        this.cardNo = cardNo;
    }

    @Nullable
    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final void setLogoUrl(@Nullable String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Nullable
    public final String getCardName2Show() {
        return this.cardName2Show;
    }

    public final void setCardName2Show(@Nullable String cardName2Show) {
        this.cardName2Show = cardName2Show;
    }

    @Nullable
    public final String getCashOutTime() {
        return this.cashOutTime;
    }

    public final void setCashOutTime(@Nullable String cashOutTime) {
        this.cashOutTime = cashOutTime;
    }
}
