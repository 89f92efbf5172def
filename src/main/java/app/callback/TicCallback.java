/*
 * Sorts a Retrofit TicRecordBean result into onSuccess or onError for subclasses. A body whose
 * error_code is 0 goes whole to onSuccess. A nonzero code goes to onError with the body's message,
 * or an empty one. A missing body or a transport failure reports code -1.
 */
package app.callback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zalvotra.dzxw.vip.tic.TicRecordBean;

public abstract class TicCallback implements Callback<TicRecordBean> {
    public abstract void onSuccess(@Nullable TicRecordBean t);

    public abstract void onError(int errorCode, @NotNull Throwable throwable);

    @Override
    public void onResponse(@NotNull Call<TicRecordBean> call, @NotNull Response<TicRecordBean> response) {
        TicRecordBean t = response.body();
        if(t != null) {
            int errorCode = t.getError_code();
            if(errorCode != 0) {
                // Example: error_code 3 with a null message calls onError(3, Throwable("")).
                onError(errorCode, new Throwable(t.getError_msg() != null ? t.getError_msg() : ""));
            }else {
                onSuccess(t);
            }
        }else {
            onError(-1, new Throwable("服务异常，请稍后重试"));
        }
    }

    @Override
    public void onFailure(@NotNull Call<TicRecordBean> call, @NotNull Throwable t) {
        onError(-1, t);
    }
}
