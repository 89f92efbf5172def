/*
 * No-argument action that opens the invite screen from the activity held by the owning
 * ReleaseCallback. invoke runs it and returns Unit, so it can serve as a Kotlin Function0, for
 * example as a dialog button action.
 */
package app.order.countdown;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zalvotra.dzxw.vip.user.InviteActivity;

public final class GoToInviteAction extends Lambda implements Function0 {

    public final ReleaseCallback owner;

    public GoToInviteAction(ReleaseCallback owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        openInvite();
        return Unit.INSTANCE;
    }

    public final void openInvite() {
        Activity target = owner.activity;
        target.startActivity(InviteActivity.Companion.createIntent(target));
    }
}
