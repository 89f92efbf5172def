/*
 * Handles the reply to a request that starts a live session for an order. On success it opens the
 * live broadcast screen and closes the order-info screen; on a coded error it toasts the message,
 * and for two specific codes it also closes the screen. The live screen receives the logged-in
 * user id, a signature generated from that id, the question id as both a room number and a string,
 * the order's question image and the student id from the reply.
 */
package app.order.countdown;

import android.app.Activity;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.data.cache.LoginCache;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.bean.EmptyDataBean;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.bean.LoginInfoBean;
import zalvotra.dzxw.vip.order.data.OrderInfoBean;
import zalvotra.dzxw.vip.order.ui.OrderInfoActivity;
import zalvotra.dzxw.vip.tic.GenerateTestUserSig;
import zalvotra.dzxw.vip.tic.LiveBroadcastActivity;

public final class LiveStartCallback extends BaseCallback<EmptyDataBean> {

    public final OrderInfoActivity activity;

    public final String questionId;

    public LiveStartCallback(OrderInfoActivity activity, String questionId) {
        this.activity = activity;
        this.questionId = questionId;
    }

    @Override
    public void onSuccess(@Nullable final EmptyDataBean questionBean) {

        activity.dismissLoading();

        Activity self = activity;
        LiveBroadcastActivity.Companion companion = LiveBroadcastActivity.Companion;
        // A missing login, user info or user id each fall back to an empty string.
        LoginDataBean loginData = LoginCache.AccountState.Session.getLoginData();
        LoginInfoBean userInfo;
        String userId;
        if (loginData == null || (userInfo = loginData.getUserInfo()) == null || (userId = userInfo.getUserId()) == null) {
            userId = "";
        }
        // Session data is read a second time for the signature; it gives the same id as above
        // unless the session changes in between.
        LoginDataBean sigLoginData = LoginCache.AccountState.Session.getLoginData();
        LoginInfoBean sigUserInfo;
        String sigUserId;
        if (sigLoginData == null || (sigUserInfo = sigLoginData.getUserInfo()) == null || (sigUserId = sigUserInfo.getUserId()) == null) {
            sigUserId = "";
        }
        String userSig = GenerateTestUserSig.generateUserSig(sigUserId);
        // A non-numeric question id such as "abc" gives room -1, while "1024" gives room 1024.
        Integer parsedId = StringsKt.toIntOrNull(questionId);
        int roomId = parsedId != null ? parsedId.intValue() : -1;
        // orderInfoBean is set by OrderInfoCallback; until that reply arrives it is null, and the
        // image url is sent as an empty string.
        OrderInfoBean orderInfo = activity.orderInfoBean;
        String questionImgUrl;
        if (orderInfo == null || (questionImgUrl = orderInfo.getQuestionImgUrl()) == null) {
            questionImgUrl = "";
        }
        String studentId;
        if (questionBean == null || (studentId = questionBean.getStudentId()) == null) {
            studentId = "";
        }
        self.startActivity(companion.createIntent(
                self,
                "1",
                userId,
                userSig,
                roomId,
                questionId,
                questionImgUrl,
                studentId
        ));
        // Finishing removes the order-info screen, so going back from the live screen does not
        // return to it.
        activity.finish();
    }

    @Override
    public void onError(@NotNull final Throwable throwable) {
    }

    @Override
    public void onErrorCode(@NotNull final Throwable throwable, int errorCode) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
        // Either of these two codes closes the order-info screen; any other code leaves it open.
        if (errorCode == 50112 || errorCode == 50100) activity.finish();
    }
}
