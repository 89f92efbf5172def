/*
 * Connects the interval stream from CountdownTimer to its TickListener. The subscription is handed
 * to CountdownTimer for later cancelling, and each emitted count is forwarded when a listener is
 * set. Errors and completion are ignored.
 */
package app.util3;

import android.support.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TimerObserver implements Observer<Long> {

    public final CountdownTimer.TickListener listener;

    public TimerObserver(CountdownTimer.TickListener l) {
        listener = l;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        CountdownTimer.setDisposable(d);
    }

    @Override
    public void onNext(@NonNull Long tick) {
        if (listener != null) {
            listener.onTick(tick);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
