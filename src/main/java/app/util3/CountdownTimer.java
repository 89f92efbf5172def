package app.util3;

import g.a.z;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {

    public static Disposable disposable;

    public static void startCountdown(long seconds, TickListener l) {
        z.e(seconds, TimeUnit.MILLISECONDS).a(AndroidSchedulers.mainThread()).a(new TimerObserver(l));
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
