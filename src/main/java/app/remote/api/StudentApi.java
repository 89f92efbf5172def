package app.remote.api;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Body;

import org.jetbrains.annotations.NotNull;

import okhttp3.RequestBody;

import zalvotra.dzxw.vip.bean.BaseBean;
import zalvotra.dzxw.vip.bean.home.PackageResponse;
import zalvotra.dzxw.vip.bean.home.PayResponse;
import zalvotra.dzxw.vip.bean.home.SmallHomeData;

/**
 * 封装了下学生的Api
 */
public interface StudentApi {

    // 学生身份首页数据
    @NotNull
    @POST("/api/person/userstudent/home/page")
    Call<BaseBean<SmallHomeData>> fetchStudentHome(@NotNull @Body RequestBody requestBody);

    // 充值列表数据
    @NotNull
    @POST("/api/trade/rechargeconfig")
    Call<BaseBean<PackageResponse>> fetchRechargeConfig(@NotNull @Body RequestBody requestBody);

    // 购买套餐
    @NotNull
    @POST("/api/trade/order/buy/package")
    Call<BaseBean<PayResponse>> buyPackage(@NotNull @Body RequestBody requestBody);

}
