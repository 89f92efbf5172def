package app.ui.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zalvotra.dzxw.vip.user.AnswerFragment;

/**
 * Reloads the records from the first page once an evaluation has been sent.
 */
public final class EvaluateDoneAction extends Lambda implements Function0 {
    public final AnswerFragment fragment;

    public EvaluateDoneAction(AnswerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Same reset as a pull to refresh. Unit is returned because Function0 must return a value.
        this.fragment.isRefresh = true;
        this.fragment.orderByValue = 0;
        this.fragment.loadData();
        return Unit.INSTANCE;
    }
}
