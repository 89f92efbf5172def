/*
 * Holds one trade row: its type code, name, time, display amount and income flag, each behind a
 * getter and setter with no validation. The seven type codes are string constants, and the nested
 * Companion returns each through a getter that hands back the same constant, so callers can read a
 * code either way. plus is a primitive boolean, so it reads false until setPlus(true) runs.
 */
package zalvotra.dzxw.vip.user.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A trade of the teacher's money detail; tradeNum is the signed amount to show, plus tells an
 * income from an expense. type is one of the Companion codes.
 */
public final class MyMoneyDetailInfo {

    /**
     * Created once here; Companion's constructor is private, so only code inside MyMoneyDetailInfo
     * can make another.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    public static final String TYPE_WITHDRAWAL = "1";
    public static final String TYPE_INVITATION = "2";
    public static final String TYPE_RECEIPT = "3";
    public static final String TYPE_OTHER = "4";
    public static final String TYPE_REWARD = "5";
    public static final String TYPE_PUNISH = "6";
    public static final String TYPE_COST = "7";

    /**
     * Meant to hold one of the TYPE_ codes, but setType accepts any string, so an unknown or null
     * code is stored as given.
     */
    private String type;
    private String tradeName;
    private String tradeTime;
    /**
     * Text for display, sign included; any arithmetic on it needs parsing first.
     */
    private String tradeNum;
    private boolean plus;

    public MyMoneyDetailInfo() {
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public final String getTradeName() {
        return this.tradeName;
    }

    public final void setTradeName(@Nullable String tradeName) {
        this.tradeName = tradeName;
    }

    @Nullable
    public final String getTradeTime() {
        return this.tradeTime;
    }

    public final void setTradeTime(@Nullable String tradeTime) {
        this.tradeTime = tradeTime;
    }

    @Nullable
    public final String getTradeNum() {
        return this.tradeNum;
    }

    public final void setTradeNum(@Nullable String tradeNum) {
        this.tradeNum = tradeNum;
    }

    public final boolean isPlus() {
        return this.plus;
    }

    public final void setPlus(boolean plus) {
        this.plus = plus;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getTypeWithdrawal() {
            return TYPE_WITHDRAWAL;
        }

        @NotNull
        public final String getTypeInvitation() {
            return TYPE_INVITATION;
        }

        @NotNull
        public final String getTypeReceipt() {
            return TYPE_RECEIPT;
        }

        @NotNull
        public final String getTypeOther() {
            return TYPE_OTHER;
        }

        @NotNull
        public final String getTypeReward() {
            return TYPE_REWARD;
        }

        @NotNull
        public final String getTypePunish() {
            return TYPE_PUNISH;
        }

        @NotNull
        public final String getTypeCost() {
            return TYPE_COST;
        }
    }
}
