/*
 * Receives the student home reply and hands a non-null body to StudentHomeFragment.showData. A
 * null body or a failure leaves the fragment as it was.
 */
package zalvotra.dzxw.vip.home;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import zalvotra.dzxw.vip.bean.home.SmallHomeData;

public final class StudentHomeCallback extends BaseCallback<SmallHomeData> {
    public final StudentHomeFragment fragment;

    public StudentHomeCallback(StudentHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable SmallHomeData t) {
        if (t != null) {
            this.fragment.showData(t);
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }
}
