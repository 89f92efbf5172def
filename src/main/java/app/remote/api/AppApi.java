/*
 * Declares the app server's HTTP endpoints as a Retrofit service interface, so Retrofit can build
 * an implementation from the annotations, and each method call returns an unsent Call. The
 * endpoints cover the teacher home page, qualification, exam and assessment data, and the order
 * flow from release through receipt, timing and continuation. They also cover SMS codes, login,
 * account, identity and phone binding, the university list, user info, student qualification,
 * teacher order control and complaints, and the upgrade check. Every reply is parsed into BaseBean
 * wrapping the endpoint's payload type, with EmptyDataBean where the app reads no payload.
 */
package app.remote.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Body;

import org.jetbrains.annotations.NotNull;

import okhttp3.RequestBody;

import zalvotra.dzxw.vip.bean.BaseBean;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.bean.home.BigHomeData;
import zalvotra.dzxw.vip.bean.home.UpdateBean;
import zalvotra.dzxw.vip.bean.user.UserInfoBean;
import zalvotra.dzxw.vip.certification.data.CertInfo;
import zalvotra.dzxw.vip.certification.data.CertRuleBean;
import zalvotra.dzxw.vip.certification.data.QuestionBean;
import zalvotra.dzxw.vip.certification.data.SchoolResult;
import zalvotra.dzxw.vip.order.data.OrderInfoBean;
import zalvotra.dzxw.vip.order.data.OrderReleaseBean;

/**
 * Every method except startVideo is a POST that sends its RequestBody as given, so the caller must
 * build the body with the fields and content type the server expects; startVideo is a GET that
 * puts its String argument into the roomId query parameter. Because each path starts with a slash,
 * Retrofit resolves it against the host of the base URL and drops any path the base URL carries.
 * Nothing is sent until the caller runs execute or enqueue on the returned Call, and a Call runs
 * only once, so a retry needs clone. Both login and bindPhone reply with LoginDataBean.
 */
public interface AppApi {


    /**
     * 获取老师身份首页数据
     */

    @NotNull
    @POST("/api/person/userteacher/home/page")
    Call<BaseBean<BigHomeData>> fetchTeacherHome(@NotNull @Body RequestBody requestBody);

    /**
     * 获取资质认证
     */
    @NotNull
    @POST("/api/person/userteacher/get/qualification/authentication")
    Call<BaseBean<CertInfo>> fetchCertInfo(@NotNull @Body RequestBody requestBody);

    // 获取考试通知
    @NotNull
    @POST("/api/person/userteacher/exam/notice")
    Call<BaseBean<CertRuleBean>> fetchExamNotice(@NotNull @Body RequestBody requestBody);

    // 请求考试题目
    @NotNull
    @POST("/api/person/userteacher/exam/question")
    Call<BaseBean<List<QuestionBean>>> fetchExamQuestions(@NotNull @Body RequestBody requestBody);

    /**
     * 上传资质认证
     */
    @NotNull
    @POST("/api/person/userteacher/qualification/authentication")
    Call<BaseBean<EmptyDataBean>> submitQualification(@NotNull @Body RequestBody requestBody);


    /**
     * 上传考核视频
     */
    @NotNull
    @POST("/api/person/userteacher/upload/assessment/video")
    Call<BaseBean<EmptyDataBean>> uploadAssessmentVideo(@NotNull @Body RequestBody requestBody);

    // 提交考核标准
    @NotNull
    @POST("/api/person/userteacher/assessment/standard")
    Call<BaseBean<EmptyDataBean>> submitAssessmentStandard(@NotNull @Body RequestBody requestBody);


    /**
     * 发布订单
     */
    @NotNull
    @POST("/api/trade/order/send")
    Call<BaseBean<OrderReleaseBean>> releaseOrder(@NotNull @Body RequestBody requestBody);

    /**
     * 取消订单
     */
    @NotNull
    @POST("/api/trade/order/cancel")
    Call<BaseBean<EmptyDataBean>> cancelOrder(@NotNull @Body RequestBody requestBody);

    /**
     * 接单
     */
    @NotNull
    @POST("/api/trade/order/receipt")
    Call<BaseBean<EmptyDataBean>> confirmReceipt(@NotNull @Body RequestBody requestBody);

    /**
     * 查询发单信息
     */

    @NotNull
    @POST("/api/trade/order/query/send/info")
    Call<BaseBean<OrderInfoBean>> fetchOrderSendInfo(@NotNull @Body RequestBody requestBody);

    /**
     * 开始视频
     */
    @NotNull
    @GET("/api/vod/video/start")
    Call<BaseBean<EmptyDataBean>> startVideo(@NotNull @Query("roomId") String qId);

    /**
     * 订单计时
     */
    @NotNull
    @POST("/api/trade/order/timing")
    Call<BaseBean<EmptyDataBean>> startOrderTiming(@NotNull @Body RequestBody requestBody);

    /**
     * 订单 断续
     */
    @NotNull
    @POST("/api/trade/order/continue")
    Call<BaseBean<EmptyDataBean>> continueOrder(@NotNull @Body RequestBody requestBody);

    /**
     * 获取验证码
     */
    @NotNull
    @POST("/api/sms/send")
    Call<BaseBean<EmptyDataBean>> sendSms(@NotNull @Body RequestBody requestBody);


    /**
     * 登陆
     */
    @NotNull
    @POST("/api/app/login")
    Call<BaseBean<LoginDataBean>> login(@NotNull @Body RequestBody requestBody);


    /**
     * 绑定账号
     */
    @NotNull
    @POST("/api/person/appuser/bind/account")
    Call<BaseBean<EmptyDataBean>> bindAccount(@NotNull @Body RequestBody requestBody);

    // 绑定身份
    @NotNull
    @POST("/api/person/appuser/bind/identity")
    Call<BaseBean<EmptyDataBean>> bindIdentity(@NotNull @Body RequestBody requestBody);


    /**
     * 获取大学列表
     */
    @NotNull
    @POST("/api/app/university/univList")
    Call<BaseBean<SchoolResult>> fetchUniversityList(@NotNull @Body RequestBody requestBody);

    // 查询app个人信息
    @NotNull
    @POST("/api/person/appuser/one")
    Call<BaseBean<UserInfoBean>> fetchUserInfo(@NotNull @Body RequestBody requestBody);

    // 绑定手机号
    @NotNull
    @POST("/api/person/appuser/bind/phone")
    Call<BaseBean<LoginDataBean>> bindPhone(@NotNull @Body RequestBody requestBody);

    /*
    学生身份页面
     */
    // 学生提交信息认证
    @NotNull
    @POST("/api/person/userstudent/qualification/authentication")
    Call<BaseBean<EmptyDataBean>> submitStudentQualification(@NotNull @Body RequestBody requestBody);


    /*
    老师身份页面
     */
    // 老师接单控制功能
    @NotNull
    @POST("/api/person/userteacher/order/control")
    Call<BaseBean<EmptyDataBean>> controlTeacherOrder(@NotNull @Body RequestBody requestBody);

    // 提交老师投诉
    @NotNull
    @POST("/api/person/userteacher/complaint/teacher")
    Call<BaseBean<EmptyDataBean>> submitTeacherComplaint(@NotNull @Body RequestBody requestBody);

    /**
     * 接单短信通知
     */
    @NotNull
    @POST("/api/trade/order/receipt/notice/sms")
    Call<BaseBean<EmptyDataBean>> sendReceiptNoticeSms(@NotNull @Body RequestBody requestBody);

    // 检查升级
    @NotNull
    @POST("/api/app/versionupdate/upgrade")
    Call<BaseBean<UpdateBean>> checkUpgrade(@NotNull @Body RequestBody requestBody);

}
