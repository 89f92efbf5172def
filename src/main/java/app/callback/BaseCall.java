/*
 * Narrows Retrofit's Call to responses wrapped in BaseBean, so a call typed by its payload K
 * carries the envelope type; each member re-declares the matching Call method.
 */
package app.callback;

import java.io.IOException;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zalvotra.dzxw.vip.bean.BaseBean;

public interface BaseCall<K> extends Call<BaseBean<K>> {
    /**
     * Clone returns the plain Call type, not BaseCall, so a cloned call loses the narrower
     * interface type.
     */
    @NotNull
    @Override
    Call<BaseBean<K>> clone();

    @Override
    void enqueue(@NotNull Callback<BaseBean<K>> callback);

    @Override
    void cancel();

    @NotNull
    @Override
    Response<BaseBean<K>> execute() throws IOException;

    @NotNull
    @Override
    Request request();

    @Override
    boolean isExecuted();

    @Override
    boolean isCanceled();
}
