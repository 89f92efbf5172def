/*
 * Declares Retrofit POST endpoints that start and stop online recording, each sending query
 * parameters from a map plus a raw body, with replies parsed straight into TicRecordBean instead
 * of BaseBean.
 */
package app.remote.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Body;

import org.jetbrains.annotations.NotNull;

import okhttp3.RequestBody;

import zalvotra.dzxw.vip.tic.TicRecordBean;

public interface RecordApi {

    // 开始在线录制
    @NotNull
    @POST(value = "/record/v1/online/start")
    Call<TicRecordBean> startOnlineRecord(@QueryMap @NotNull Map<String, String> map, @Body @NotNull RequestBody requestBody);

    // 停止在线录制
    @NotNull
    @POST(value = "/record/v1/online/stop")
    Call<TicRecordBean> stopOnlineRecord(@QueryMap @NotNull Map<String, String> map, @Body @NotNull RequestBody requestBody);

}
