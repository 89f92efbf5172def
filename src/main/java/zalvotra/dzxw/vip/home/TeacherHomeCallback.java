/*
 * Receives the teacher home reply and hands a non-null body to TeacherHomeFragment.showData. A
 * null body or a failure leaves the fragment as it was.
 */
package zalvotra.dzxw.vip.home;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import zalvotra.dzxw.vip.bean.home.BigHomeData;

public final class TeacherHomeCallback extends BaseCallback<BigHomeData> {
    public final TeacherHomeFragment fragment;

    public TeacherHomeCallback(TeacherHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable BigHomeData t) {
        if (t != null) {
            this.fragment.showData(t);
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }
}
