package app.remote.api;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Url;

import org.jetbrains.annotations.NotNull;

import okhttp3.RequestBody;

import zalvotra.dzxw.vip.bean.BaseBean;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.bean.user.CustomerServiceBean;
import zalvotra.dzxw.vip.bean.user.StudentInfoBean;
import zalvotra.dzxw.vip.bean.user.TeacherAccount;
import zalvotra.dzxw.vip.bean.user.TeacherInfoBean;
import zalvotra.dzxw.vip.order.data.OrderStateBean;
import zalvotra.dzxw.vip.user.data.AnswerRecordInfoList;
import zalvotra.dzxw.vip.user.data.EvaluateLabelResult;
import zalvotra.dzxw.vip.user.data.IcCardInfoList;
import zalvotra.dzxw.vip.user.data.MyMessageInfoList;
import zalvotra.dzxw.vip.user.data.MyMoneyDetailInfoList;
import zalvotra.dzxw.vip.user.data.MyOrderInfoList;
import zalvotra.dzxw.vip.user.data.PupilAvatarInfoList;

// 个人信息相关
public interface UserApi {

    /*
    个人信息页面
     */

    // 查询老师个人信息
    @NotNull
    @POST("/api/person/userteacher/personal/page")
    Call<BaseBean<TeacherInfoBean>> fetchTeacherInfo(@NotNull @Body RequestBody requestBody);


    // 查询学生个人信息
    @NotNull
    @POST("/api/person/userstudent/personal/page")
    Call<BaseBean<StudentInfoBean>> fetchStudentInfo(@NotNull @Body RequestBody requestBody);

    /*
    头像修改页面
     */
    @NotNull
    @POST("/api/app/defaultavatar/all")
    Call<BaseBean<PupilAvatarInfoList>> fetchAvatarList(@NotNull @Body RequestBody requestBody);

    // 修改头像
    @NotNull
    @POST("/api/person/appuser/update/avatar")
    Call<BaseBean<EmptyDataBean>> updateAvatar(@NotNull @Body RequestBody requestBody);

    /*
    消息通知页面
     */
    @NotNull
    @POST("/api/person/usermessage/list")
    Call<BaseBean<MyMessageInfoList>> fetchMessageList(@NotNull @Body RequestBody requestBody);

    /*
  答疑记录页面
   */
    @NotNull
    @POST("/api/trade/order/student/list")
    Call<BaseBean<AnswerRecordInfoList>> fetchAnswerRecords(@NotNull @Body RequestBody requestBody);

    /*
    我的订单 页面
     */
    // 订单详情
    @NotNull
    @POST("/api/trade/order/detail")
    Call<BaseBean<MyOrderInfoList>> fetchOrderDetail(@NotNull @Body RequestBody requestBody);

    // 订单进度
    @NotNull
    @POST("/api/trade/order/schedule")
    Call<BaseBean<OrderStateBean>> fetchOrderSchedule(@NotNull @Body RequestBody requestBody);

    /*
    我的交易 页面
     */
    // 交易明细
    @NotNull
    @POST("/api/trade/tradedetail/trade/detail")
    Call<BaseBean<MyMoneyDetailInfoList>> fetchTradeDetails(@NotNull @Body RequestBody requestBody);

    // 提现
    @NotNull
    @POST("/api/trade/tradedetail/withdraw")
    Call<BaseBean<EmptyDataBean>> withdraw(@NotNull @Body RequestBody requestBody);

    // 老师账户余额
    @NotNull
    @POST("/api/person/userteacher/account/balance")
    Call<BaseBean<TeacherAccount>> fetchTeacherBalance(@NotNull @Body RequestBody requestBody);


    // 购买课程
    @NotNull
    @POST("/api/trade/order/buy/package")
    Call<BaseBean<EmptyDataBean>> purchasePackage(@NotNull @Body RequestBody requestBody);

    /*
    卡包 页面
     */
    // 银行卡列表
    @NotNull
    @POST("/api/person/userbank/card/list")
    Call<BaseBean<IcCardInfoList>> fetchCardList(@NotNull @Body RequestBody requestBody);

    // 添加卡
    @NotNull
    @POST("/api/person/userbank/add/card")
    Call<BaseBean<EmptyDataBean>> addBankCard(@NotNull @Body RequestBody requestBody);

    /***
     * 我的评价页面
     * */

    // 获取评价标签
    @NotNull
    @POST("/api/app/evaluatelabel/evaluate/tags")
    Call<BaseBean<EvaluateLabelResult>> fetchEvaluateTags(@NotNull @Body RequestBody requestBody);


    // 评价
    @NotNull
    @POST("/api/app/evaluatelabel/evaluate/add")
    Call<BaseBean<EmptyDataBean>> addEvaluate(@NotNull @Body RequestBody requestBody);


    // 老师投诉平台
    @NotNull
    @POST("/api/person/userteacher/complaint/platform")
    Call<BaseBean<EmptyDataBean>> submitPlatformComplaint(@NotNull @Body RequestBody requestBody);

    // 获取客服信息
    @NotNull
    @POST("/api/sys/config/customer/service")
    Call<BaseBean<CustomerServiceBean>> fetchCustomerService(@NotNull @Body RequestBody requestBody);

    /*
    底层页面
     */
    // 查询底层接口
    @NotNull
    @POST("")
    Call<BaseBean<EmptyDataBean>> fetchDefault(@NotNull @Url String url, @NotNull @Body RequestBody requestBody);

}
