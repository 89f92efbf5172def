/*
 * Runs a repeating timer that delivers a rising tick count to a listener on the Android main
 * thread. TimerObserver saves the subscription in the shared static field, and cancelCountdown
 * disposes and clears it.
 */
package app.util3;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {

    public static Disposable disposable;

    public static void startCountdown(long periodMillis, TickListener listener) {
        // Ticks arrive as 0, 1, 2 and onward, the first one after a single period.
        Observable.interval(periodMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new TimerObserver(listener));
    }

    public static Disposable setDisposable(Disposable d) {
        return disposable = d;
    }

    public static void cancelCountdown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    public interface TickListener {
        void onTick(long left);
    }
}
