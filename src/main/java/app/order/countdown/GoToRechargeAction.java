/*
 * No-argument action used by ReleaseCallback as a dialog button handler. It starts the recharge
 * screen from the owner's activity; invoke delegates to openRecharge and returns Unit, so it fits
 * a Kotlin Function0.
 */
package app.order.countdown;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zalvotra.dzxw.vip.user.RechargeActivity;

public final class GoToRechargeAction extends Lambda implements Function0 {

    public final ReleaseCallback owner;

    public GoToRechargeAction(ReleaseCallback owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        openRecharge();
        return Unit.INSTANCE;
    }

    public final void openRecharge() {
        Activity target = owner.activity;
        target.startActivity(RechargeActivity.Companion.createIntent$default(RechargeActivity.Companion, target, 0, 2, null));
    }
}
