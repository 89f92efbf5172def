/*
 * Runs when next is chosen in the success dialog of CertCommitCallback. It opens the certification
 * rule screen from the callback's activity and then finishes that activity.
 */
package app.certification;

import app.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishAction extends Lambda implements Function0 {
    public final void dismissAndFinish() {
        Navigator.instance.openCertificationRule(owner.activity);
        // The activity is finished only after it has been used as the context that opens the next
        // screen.
        owner.activity.finish();
    }

    @Override
    public Object invoke() {
        this.dismissAndFinish();
        return Unit.INSTANCE;
    }

    public final CertCommitCallback owner;

    public FinishAction(CertCommitCallback owner) {
        super(0);
        this.owner = owner;
    }
}
