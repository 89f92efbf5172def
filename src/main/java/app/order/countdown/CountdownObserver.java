/*
 * Bridges an RxJava Long stream to the release-question activity: each emission triggers an
 * order-state request, and the subscription handle is handed to the activity.
 */
package app.order.countdown;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

/**
 * Asks for the question order's state each time the observed source emits, ignoring the emitted
 * value.
 */
public final class CountdownObserver implements Observer<Long> {
    public final StudentReleaseQuestionActivity activity;

    public CountdownObserver(StudentReleaseQuestionActivity activity) {
        this.activity = activity;
    }

    /**
     * The countdown argument is unused; a null order id is passed on as an empty string.
     */
    public void updateCountdown(long countdown) {
        StudentReleaseQuestionActivity activity = this.activity;
        String orderId = StudentReleaseQuestionActivity.getOrderId(activity);
        StudentReleaseQuestionActivity.scheduleOrderState(activity, orderId == null ? "" : orderId);
    }

    @Override
    public void onNext(Long t) {
        updateCountdown(t);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
        // Storing the Disposable in the activity lets the activity dispose the subscription and
        // stop further requests.
        StudentReleaseQuestionActivity.setDisposable(activity, disposable);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }
}
