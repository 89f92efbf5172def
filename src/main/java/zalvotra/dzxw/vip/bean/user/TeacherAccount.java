/*
 * Holds two primitive amounts that read 0 until set. Nothing here checks that they are
 * non-negative or relates one amount to the other.
 */
package zalvotra.dzxw.vip.bean.user;

import org.jetbrains.annotations.Nullable;

/**
 * Teacher account; amounts in cents.
 */
public final class TeacherAccount {

    private int balance;
    private int withdrawing;

    public TeacherAccount() {
    }

    public final int getBalance() {
        return this.balance;
    }

    public final void setBalance(int balance) {
        this.balance = balance;
    }

    public final int getWithdrawing() {
        return this.withdrawing;
    }

    public final void setWithdrawing(int withdrawing) {
        this.withdrawing = withdrawing;
    }
}
