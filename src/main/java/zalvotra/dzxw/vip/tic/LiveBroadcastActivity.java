/*
 * Runs the live class screen on top of BaseLiveBroadcastActivity. It supplies the layout, the
 * video and whiteboard views and the buttons, and handles the base class's callbacks for class
 * end, disconnect, timing start, board page change and members joining or leaving.
 * onLiveStartTiming records startTime and posts a LiveTimeTickRunnable on timeHandler.
 * showLiveTime re-posts that tick every second until onDestroy removes it and clears timeTick.
 * Each way out of the room opens the main screen with a message kind and the order id, then calls
 * quitClass.
 */
package zalvotra.dzxw.vip.tic;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sanrenxing.tic.widget.TICVideoRootView;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dialog.ContextKt;
import app.dialog.ViewVisibilityKt;
import app.live.broadcast.BaseLiveBroadcastActivity;
import app.live.broadcast.BoardPageClickListener;
import app.live.broadcast.LiveEndClickListener;
import app.live.broadcast.LiveTimeTickRunnable;
import app.live.broadcast.StartTimingCallback;
import app.live.broadcast.StartTimingClickListener;
import app.navigation.Navigator;
import app.network.RequestBodiesKt;
import e.m.b.a.ContentActivity;
import edu.jalvitro.app.network.managers.NetEngine;
import zalvotra.dzxw.vip.MainActivity;
import zalvotra.dzxw.vip.R;

/**
 * The one-to-one live class: the teacher ("1") and the student ("2") of an order share a room with
 * video, a whiteboard and the question image; the teacher starts the timing and ends the class.
 */
public final class LiveBroadcastActivity extends BaseLiveBroadcastActivity {
    /**
     * Holds the intent builder that callers use to open this screen.
     */
    public static final LiveBroadcastActivity.Companion Companion = new LiveBroadcastActivity.Companion();
    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, the main
     * thread, so ticks can touch views.
     */
    public final Handler timeHandler = new Handler();
    /**
     * Epoch milliseconds when timing began; it is -1 until onLiveStartTiming sets it.
     */
    public long startTime = -1L;
    /**
     * The one pending tick. It is kept so it can be removed before a new one is posted and when
     * the activity is destroyed.
     */
    public LiveTimeTickRunnable timeTick;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_broadcast;
    }

    @Override
    public void initViews() {
    }

    /**
     * Wires the four buttons. The two board listeners differ only in their flag: false on the
     * previous-page button and true on the next-page button.
     */
    @Override
    public void initListeners() {
        ((TextView) findView(R.id.tv_start_timing)).setOnClickListener(new StartTimingClickListener(this));
        ((TextView) findView(R.id.tv_end_live)).setOnClickListener(new LiveEndClickListener(this));
        ((TextView) findView(R.id.tv_prev_board)).setOnClickListener(new BoardPageClickListener(this, false));
        ((TextView) findView(R.id.tv_next_board)).setOnClickListener(new BoardPageClickListener(this, true));
    }

    @Override
    public void initData() {
        super.initData();
        TextView startTiming = (TextView) findView(R.id.tv_start_timing);
        TextView endLive = (TextView) findView(R.id.tv_end_live);
        // Only the teacher sees the start and end buttons, so from this screen only the teacher
        // side can reach startTiming and endLive.
        if (isTeacher()) {
            ViewVisibilityKt.showView(startTiming);
            ViewVisibilityKt.showView(endLive);
        } else {
            ViewVisibilityKt.hideView(startTiming);
            ViewVisibilityKt.hideView(endLive);
        }
        String questionImageUrl = getQuestionImageUrl();
        // An empty URL means there is no question image; the image view is then left as the layout
        // sets it.
        if (questionImageUrl.length() > 0) {
            Glide.with(this).load(questionImageUrl).into((ImageView) findView(R.id.iv_question_image));
        }
    }

    @Override
    @NotNull
    public TICVideoRootView getTrtcRootView() {
        return (TICVideoRootView) findView(R.id.trtc_root_view);
    }

    @Override
    @NotNull
    public FrameLayout getBoardContainer() {
        return (FrameLayout) findView(R.id.fl_board_container);
    }

    /**
     * The teacher asks the backend to start charging time; StartTimingCallback then tells the
     * student and starts the clock here.
     */
    public final void startTiming() {
        // Shows the loading indicator through the Kotlin default-argument bridge; mask 1 selects
        // the default for the first parameter, so the null passed is not used.
        ContentActivity.showLoading$default(this, null, 1, null);
        // The order id is the only field in the JSON body.
        Map<String, String> params = new ArrayMap<>();
        params.put("orderId", getOrderId());
        NetEngine.Companion.getInstance().getApi().startOrderTiming(RequestBodiesKt.toJsonBody(params))
                .enqueue(new StartTimingCallback(this));
    }

    /**
     * The teacher ends the class: the student is told, the room is destroyed and left, and the
     * main screen shows the order-end dialog.
     */
    public final void endLive() {
        // The end message goes out while the room still exists. Then the room is destroyed and the
        // main screen opened, and quitClass leaves last.
        sendLiveEndMessage();
        destroyRoom();
        Navigator.instance.openMainWithMessage(this, MainActivity.OPERATE_MESSAGE, ContextKt.loadString(this, R.string.live_end_teacher_content), getOrderId(), "", "");
        quitClass();
    }

    @Override
    public void onLiveEndWithUserSuccess() {
        // Opens the main screen with the student's end text and the order id, then leaves; unlike
        // endLive it sends no message and does not destroy the room.
        Navigator.instance.openMainWithMessage(this, MainActivity.OPERATE_MESSAGE, ContextKt.loadString(this, R.string.live_end_student_content), getOrderId(), "", "");
        quitClass();
    }

    @Override
    public void onDisconnectWithError(int errCode, @Nullable String errMsg) {
        // A null error text becomes an empty string so the navigator always gets a string; errCode
        // is not passed on.
        Navigator.instance.openMainWithMessage(this, MainActivity.OPERATE_LIVE_DISCONNECT, errMsg != null ? errMsg : "", getOrderId(), "", "");
        quitClass();
    }

    @Override
    public void onLiveStartTiming(@Nullable Long time) {
        // A null time falls back to the device clock. Either value is treated as epoch
        // milliseconds, because showLiveTime subtracts it from currentTimeMillis.
        this.startTime = time != null ? time.longValue() : System.currentTimeMillis();
        ViewVisibilityKt.hideView((TextView) findView(R.id.tv_start_timing));
        // Removing the old tick before posting a new one keeps a single one-second chain; without
        // it a second call would run two chains updating the same clock.
        if (this.timeTick != null) {
            timeHandler.removeCallbacks(this.timeTick);
        }
        this.timeTick = new LiveTimeTickRunnable(this);
        // post runs the first tick at once instead of a second later.
        timeHandler.post(this.timeTick);
    }

    /**
     * Shows the time since the timing started as mm:ss and comes back a second later.
     */
    public final void showLiveTime() {
        // For example, 125,300 ms elapsed gives 125 s, shown as "02:05". A start time ahead of the
        // device clock gives a negative value, which is clamped to 0. Minutes are not capped at
        // 59, so 3,700 s shows "61:40".
        long seconds = Math.max(0L, (System.currentTimeMillis() - startTime) / 1000L);
        ((TextView) findView(R.id.tv_live_time)).setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        // Re-posts the same runnable only while timeTick is set; onDestroy clears it, which ends
        // the chain.
        if (this.timeTick != null) {
            timeHandler.postDelayed(this.timeTick, 1000L);
        }
    }

    /**
     * Shows the page as current/total, for example "3/10".
     */
    @Override
    public void onBoardPageChange(int currPageNum, int totalPageNum) {
        ((TextView) findView(R.id.tv_board_page)).setText(currPageNum + "/" + totalPageNum);
    }

    @Override
    public void onLiveMemberEnter(@NotNull String userId, boolean isPlatform) {
        // Joining and leaving are only logged; the screen does not change.
        Log.i(TAG, "member enter: " + userId + ", platform = " + isPlatform);
    }

    @Override
    public void onLiveMemberLeave(@NotNull String userId, boolean isPlatform) {
        Log.i(TAG, "member leave: " + userId + ", platform = " + isPlatform);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the handler from calling into a destroyed activity.
        // Clearing timeTick also stops showLiveTime from posting again.
        if (this.timeTick != null) {
            timeHandler.removeCallbacks(this.timeTick);
        }
        this.timeTick = null;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * peerId is the other side of the order: the student for the teacher, the teacher for the
         * student; it travels under TEACHER_ID_KEY.
         */
        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull String role, @NotNull String userId, @NotNull String userSig, int roomId, @NotNull String orderId, @NotNull String questionImage, @NotNull String peerId) {
            // Kotlin-style checks throw on any null object argument before the intent is built;
            // roomId is a primitive and needs no check.
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(role, "role");
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            Intrinsics.checkParameterIsNotNull(userSig, "userSig");
            Intrinsics.checkParameterIsNotNull(orderId, "orderId");
            Intrinsics.checkParameterIsNotNull(questionImage, "questionImage");
            Intrinsics.checkParameterIsNotNull(peerId, "peerId");
            // Every value travels as an extra under a key the base class defines.
            Intent intent = new Intent(context, LiveBroadcastActivity.class);
            intent.putExtra(BaseLiveBroadcastActivity.USER_ROLE_KEY, role);
            intent.putExtra(BaseLiveBroadcastActivity.USER_ID_KEY, userId);
            intent.putExtra(BaseLiveBroadcastActivity.USER_SIG_KEY, userSig);
            intent.putExtra(BaseLiveBroadcastActivity.USER_ROOM_KEY, roomId);
            intent.putExtra(BaseLiveBroadcastActivity.ORDER_ID_KEY, orderId);
            intent.putExtra(BaseLiveBroadcastActivity.QUESTION_IMAGE_KEY, questionImage);
            intent.putExtra(BaseLiveBroadcastActivity.TEACHER_ID_KEY, peerId);
            return intent;
        }
    }
}
