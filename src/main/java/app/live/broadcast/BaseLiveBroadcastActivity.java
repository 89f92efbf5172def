/*
 * Runs one live class session as an abstract screen that subclasses finish with their own views
 * and reactions. Session values such as user id, signature, room, role, order and teacher come
 * from the saved Bundle in onCreate or from Intent extras in initData. initData then takes the
 * board controller and TRTC engine from the TICManager singleton, registers this activity as its
 * IM-status, event and message listener, and starts login. The private realInitTic, reachable only
 * through callRealInitTic, starts camera and audio, sets network QoS and enters the whiteboard
 * room. Remote video panes are keyed by user id plus "1" for the main stream and "2" for the sub
 * stream. onDestroy removes the listeners, detaches the board view and stops local capture.
 */
package app.live.broadcast;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.dialog.ContextKt;
import app.dialog.ViewVisibilityKt;
import com.karumi.dexter.Dexter;
import com.sanrenxing.tic.core.BoardRoomOption;
import com.sanrenxing.tic.core.TICManager;
import com.sanrenxing.tic.widget.TICVideoRootView;
import com.tencent.imsdk.TIMMessage;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import edu.jalvitro.app.network.managers.NetEngine;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import ui.base2.BaseCompatActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * TICManager calls back into this activity through the three listener interfaces from initData
 * until onDestroy removes it.
 */
public abstract class BaseLiveBroadcastActivity extends BaseCompatActivity implements TICManager.ImStatusListener, TICManager.EventListener, TICManager.MessageListener {
   /**
    * Role codes compared against userRole; only ROLE_TEACHER is checked in this class, so any
    * other value counts as not a teacher.
    */
   public static final String ROLE_TEACHER = "1";
   public static final String ROLE_STUDENT = "2";
   public static final BaseLiveBroadcastActivity.Companion companion = new BaseLiveBroadcastActivity.Companion();
   /**
    * Assigned in the static block; each key name serves as both an Intent extra name and a
    * saved-state Bundle key.
    */
   public static String USER_ID_KEY;
   public static String USER_SIG_KEY;
   public static String USER_ROOM_KEY;
   public static String USER_ROLE_KEY;
   public static String ORDER_ID_KEY;
   public static String QUESTION_IMAGE_KEY;
   public static String TEACHER_ID_KEY;
   public static String AUDIO_ENABLE_KEY;
   /**
    * Prefix of the comma-separated timing message built in sendLiveStartTimingMessage and parsed
    * in onTICRecvTextMessage.
    */
   public static String LIVE_START_TIMING_KEY;
   public static String LIVE_END_KEY;
   /**
    * Retry counters that this class never changes itself; they are read and written only through
    * the static get/set accessors.
    */
   public int retryLoginTime;
   public int retryJoinClassTime;
   /**
    * Null until the first onTICMemberJoin, which replaces it wholesale; sendLiveEndMessage and
    * getComplaintUserId do nothing with it while it is null.
    */
   public List<String> currRoomUserList;
   /**
    * Maps a view id to its View; created lazily by findView and emptied by clearViews.
    */
   public HashMap cachedViews;
   public TICManager ticManager;
   public String userId;
   public String userSig;
   public String orderId;
   public String questionImageUrl;
   public String teacherId;
   public TEduBoardController boardController;
   public TRTCCloud trtcCloud;
   public TICVideoRootView trtcRootView;
   public final String TAG = this.getClass().getSimpleName();
   /**
    * Stays -1 only until initData or onCreate fills it; a missing Intent extra or Bundle entry
    * gives 0.
    */
   public int roomId = -1;
   /**
    * initData overwrites this with the role extra, which may be null, and a null role makes
    * isTeacher return false.
    */
   public String userRole = ROLE_TEACHER;
   public boolean audioEnabled = true;
   /**
    * Id of the last remote user, excluding self, platform and record users, whose audio became
    * available; empty means none, as hasEnterUserId reports.
    */
   public String enterUserId = "";

   /**
    * Requests microphone, camera and external-storage write permissions through Dexter;
    * InitTicPermissionsListener gets this activity to act on the result.
    */
   private final void requestPermissions() {
      Dexter.withActivity(this).withPermissions(CollectionsKt.listOf(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})).withListener(new InitTicPermissionsListener(this)).check();
   }

   /**
    * Builds the whiteboard settings, then enters the board room under the current roomId, so
    * roomId must already hold the session room.
    */
   private final void initBoard() {
      TEduBoardController.TEduBoardInitParam param = new TEduBoardController.TEduBoardInitParam();
      // Opaque black brush: RGBA components 0, 0, 0 and 255.
      param.brushColor = new TEduBoardController.TEduBoardColor(0, 0, 0, 255);
      param.smoothLevel = 0.0F;
      // Integer division by 3 makes the brush a third of its preset thickness, rounded down; a
      // preset of 10 becomes 3.
      param.brushThin /= 3;
      // Only the teacher role may draw; for every other role the board is view-only.
      if (!this.isTeacher()) {
         param.drawEnable = false;
      }

      param.contentFitMode = 1;
      BoardRoomOption option = new BoardRoomOption();
      option.roomId = this.roomId;
      // BoardCallback receives this activity so board events can reach it.
      option.callback = new BoardCallback(this);
      option.initParam = param;
      this.enterBoardRoom(option);
   }

   /**
    * Starts local media before the board: camera preview, then microphone when audioEnabled, then
    * network QoS, then the board room.
    */
   private final void realInitTic() {
      // Mask 3 sets both default bits, so this calls startLocalVideo(true, true) and starts the
      // preview.
      startLocalVideo$default(this, false, false, 3, null);
      if (this.audioEnabled) {
         this.enableAudioCapture(true);
         TRTCCloud trtc = this.trtcCloud;
         if (trtc != null) {
            trtc.setAudioRoute(0);
         }
      }

      // The QoS preference is set on the shared TRTC engine and applies to whatever room it is in.
      TRTCCloudDef.TRTCNetworkQosParam qosParam = new TRTCCloudDef.TRTCNetworkQosParam();
      qosParam.preference = 1;
      TRTCCloud trtc = this.trtcCloud;
      if (trtc != null) {
         trtc.setNetworkQosParam(qosParam);
      }

      this.initBoard();
   }

   /**
    * Takes the board render view out of the subclass container; any null controller, container or
    * view makes this a no-op.
    */
   private final void removeBoardView() {
      if (this.boardController != null) {
         TEduBoardController board = this.boardController;
         View view = null;
         if (board != null) {
            view = board.getBoardRenderView();
         }
         if (this.getBoardContainer() != null && view != null) {
            this.getBoardContainer().removeView(view);
         }
      }

   }

   /**
    * Logs in with the stored id and signature, or does nothing while ticManager is null, i.e.
    * before initData has run.
    */
   private final void ticLogin() {
      TICManager manager = this.ticManager;
      if (manager != null) {
         manager.login(this.userId, this.userSig, new TicLoginCallback(this));
      }

   }

   /**
    * Stops local preview and microphone only; it neither exits the TRTC room nor logs out.
    */
   private final void unInitTrtc() {
      TRTCCloud trtc = this.trtcCloud;
      if (trtc != null) {
         trtc.stopLocalPreview();
      }

      this.enableAudioCapture(false);
   }

   // Accessors used by the callback classes of this package.
   public static final TEduBoardController getBoardController(BaseLiveBroadcastActivity activity) {
      return activity.boardController;
   }

   public static final int getRoomId(BaseLiveBroadcastActivity activity) {
      return activity.roomId;
   }

   public static final TICManager getTicManager(BaseLiveBroadcastActivity activity) {
      return activity.ticManager;
   }

   public static final int getRetryJoinClassTime(BaseLiveBroadcastActivity activity) {
      return activity.retryJoinClassTime;
   }

   public static final int getRetryLoginTime(BaseLiveBroadcastActivity activity) {
      return activity.retryLoginTime;
   }

   /**
    * Exposes the private requestPermissions to the package's callback classes.
    */
   public static final void callRequestPermissions(BaseLiveBroadcastActivity activity) {
      activity.requestPermissions();
   }

   public static final boolean getAudioEnabled(BaseLiveBroadcastActivity activity) {
      return activity.audioEnabled;
   }

   /**
    * The only route to the private realInitTic.
    */
   public static final void callRealInitTic(BaseLiveBroadcastActivity activity) {
      activity.realInitTic();
   }

   @NotNull
   public final String getLiveUserId() {
      String id = this.userId;
      return id != null ? id : "";
   }

   public final String getUserSig() {
      String sig = this.userSig;
      return sig != null ? sig : "";
   }

   /**
    * True while a remote speaker is recorded in enterUserId.
    */
   public final boolean hasEnterUserId() {
      return this.enterUserId.length() > 0;
   }

   /**
    * areEqual copes with a null userRole and returns false for it.
    */
   public final boolean isTeacher() {
      return Intrinsics.areEqual(this.userRole, ROLE_TEACHER);
   }

   /**
    * On the last page this appends a new board instead of moving on. With three boards and the
    * third current, page 3 equals total 3, so addBoard runs; on page 2 of 3 it calls nextBoard.
    */
   public final void nextBoard() {
      if (this.getCurrBoardPageNum() == this.getAllBoardPageNum()) {
         TEduBoardController board = this.boardController;
         if (board != null) {
            board.addBoard("");
         }
      } else {
         TEduBoardController board = this.boardController;
         if (board != null) {
            board.nextBoard(true);
         }
      }

   }

   /**
    * Does nothing when there is no board controller.
    */
   public final void preBoard() {
      TEduBoardController board = this.boardController;
      if (board != null) {
         board.prevBoard(true);
      }

   }

   /**
    * Leaves the TIC room; QuitClassCallback gets this activity to handle the outcome.
    */
   public final void quitClass() {
      TICManager manager = this.ticManager;
      if (manager != null) {
         manager.exitRoom(false, new QuitClassCallback(this));
      }

   }

   /**
    * Sends the end-of-live text to every known member except this user, one send per member.
    * Before the first member-join event the list is null and nothing is sent.
    */
   public final void sendLiveEndMessage() {
      List<String> userList = this.currRoomUserList;
      if (userList != null) {
         Iterator<String> iterator = userList.iterator();

         while(iterator.hasNext()) {
            String user = iterator.next();
            if (!Intrinsics.areEqual(user, this.userId)) {
               TICManager manager = this.ticManager;
               if (manager != null) {
                  manager.sendMessage(user, LIVE_END_KEY, new LiveEndMessageCallback());
               }
            }
         }
      }

   }

   @Override
   public void initData() {
      Window window = this.getWindow();
      if (window != null) {
         // The screen stays awake during the class.
         window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }

      // Intent extras are read only when userId is still empty, so values already restored in
      // onCreate take precedence over the launching Intent.
      CharSequence currentUserId = this.userId;
      if (currentUserId == null || currentUserId.length() == 0) {
         this.userId = this.getIntent().getStringExtra(USER_ID_KEY);
         this.userSig = this.getIntent().getStringExtra(USER_SIG_KEY);
         // A missing room extra yields 0, not the field's initial -1.
         this.roomId = this.getIntent().getIntExtra(USER_ROOM_KEY, 0);
         String role = this.getIntent().getStringExtra(USER_ROLE_KEY);
         this.userRole = role;
         this.orderId = this.getIntent().getStringExtra(ORDER_ID_KEY);
         this.questionImageUrl = this.getIntent().getStringExtra(QUESTION_IMAGE_KEY);
         this.teacherId = this.getIntent().getStringExtra(TEACHER_ID_KEY);
         // Audio defaults to on when the launcher gives no value.
         this.audioEnabled = this.getIntent().getBooleanExtra(AUDIO_ENABLE_KEY, true);
      }

      // The board controller and TRTC engine both come from this one shared manager, so every
      // later call works on its objects.
      this.ticManager = TICManager.getInstance();
      TICManager manager = this.ticManager;
      TXCloudVideoView localView = null;
      this.boardController = manager != null ? manager.getBoardController() : null;
      manager = this.ticManager;
      if (manager != null) {
         // Each add here has a matching remove in onDestroy; skipping either side would leave the
         // manager calling a dead activity or leave this one deaf.
         manager.addImStatusListener(this);
      }

      manager = this.ticManager;
      if (manager != null) {
         manager.addEventListener(this);
      }

      manager = this.ticManager;
      if (manager != null) {
         manager.addMessageListener(this);
      }

      manager = this.ticManager;
      this.trtcCloud = manager != null ? manager.getTrtcCloud() : null;
      // The subclass supplies the video root view; it may be null, and every later use checks for
      // that.
      this.trtcRootView = this.getTrtcRootView();
      TICVideoRootView rootView = this.trtcRootView;
      if (rootView != null) {
         rootView.setUserId(this.userId);
      }

      rootView = this.trtcRootView;
      if (rootView != null) {
         // Slot 0 of the root view is tagged with this user's id as the local pane.
         localView = rootView.getVideoView(0);
      }

      if (localView != null) {
         localView.setUserId(this.userId);
      }

      ContextKt.showToast$default(this, "初始化中....", 0, 2, null);
      // Login starts last, after listeners and views are set, so early callbacks find a ready
      // activity.
      this.ticLogin();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (savedInstanceState != null) {
         this.userId = savedInstanceState.getString(USER_ID_KEY);
         this.userSig = savedInstanceState.getString(USER_SIG_KEY);
         this.roomId = savedInstanceState.getInt(USER_ROOM_KEY, 0);
         String role = savedInstanceState.getString(USER_ROLE_KEY);
         this.userRole = role;
         this.orderId = savedInstanceState.getString(ORDER_ID_KEY);
         this.questionImageUrl = savedInstanceState.getString(QUESTION_IMAGE_KEY);
         this.teacherId = savedInstanceState.getString(TEACHER_ID_KEY);
         this.audioEnabled = savedInstanceState.getBoolean(AUDIO_ENABLE_KEY, true);
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      TICManager manager = this.ticManager;
      if (manager != null) {
         manager.removeImStatusListener(this);
      }

      manager = this.ticManager;
      if (manager != null) {
         manager.removeEventListener(this);
      }

      manager = this.ticManager;
      if (manager != null) {
         manager.removeMessageListener(this);
      }

      this.removeBoardView();
      this.unInitTrtc();
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      if (outState != null) {
         outState.putString(USER_ID_KEY, this.userId);
      }

      if (outState != null) {
         outState.putString(USER_SIG_KEY, this.userSig);
      }

      if (outState != null) {
         outState.putInt(USER_ROOM_KEY, this.roomId);
      }

      if (outState != null) {
         outState.putString(USER_ROLE_KEY, this.userRole);
      }

      if (outState != null) {
         outState.putString(ORDER_ID_KEY, this.orderId);
      }

      if (outState != null) {
         outState.putString(QUESTION_IMAGE_KEY, this.questionImageUrl);
      }

      if (outState != null) {
         outState.putString(TEACHER_ID_KEY, this.teacherId);
      }

      if (outState != null) {
         outState.putBoolean(AUDIO_ENABLE_KEY, this.audioEnabled);
      }

   }

   /**
    * Asks TICManager to destroy the classroom of the current roomId; the outcome goes to
    * DestroyRoomCallback.
    */
   public final void destroyRoom() {
      TICManager manager = this.ticManager;
      if (manager != null) {
         manager.destroyClassroom(this.roomId, new DestroyRoomCallback());
      }

   }

   /**
    * Null when there is no board controller, which the page-number methods treat as one page.
    */
   public final List<String> getBoardList() {
      TEduBoardController board = this.boardController;
      return board != null ? board.getBoardList() : null;
   }

   /**
    * Counts boards; with no list it reports 1, so a board-less screen reads as page 1 of 1.
    */
   public final int getAllBoardPageNum() {
      List<String> boards = this.getBoardList();
      return boards != null ? boards.size() : 1;
   }

   /**
    * Picks the first member who is neither this user, a platform account nor a record user. With
    * members ["me", "x_platform", "stu_7"] and userId "me" it returns "stu_7"; with no such member
    * it falls back to teacherId, then to "".
    */
   public final String getComplaintUserId() {
      List<String> userList = this.currRoomUserList;
      if (userList != null) {
         Iterator<String> iterator = userList.iterator();

         while(iterator.hasNext()) {
            String user = iterator.next();
            if (!Intrinsics.areEqual(user, this.userId) && !this.isPlatform(user) && !this.isTicRecordUser(user)) {
               return user;
            }
         }
      }

      String teacher = this.teacherId;
      return teacher != null ? teacher : "";
   }

   /**
    * Returns the 1-based position of the current board. For boards [a, b, c] with b current,
    * indexOf gives 1 and the result is 2; an unknown board (-1) or a missing list both give 1.
    */
   public final int getCurrBoardPageNum() {
      List<String> boards = this.getBoardList();
      int index;
      if (boards != null) {
         TEduBoardController board = this.boardController;
         String currentBoard;
         if (board == null || (currentBoard = board.getCurrentBoard()) == null) {
            currentBoard = "";
         }

         index = boards.indexOf(currentBoard);
      } else {
         index = 0;
      }

      return index >= 0 ? index + 1 : 1;
   }

   public final String getOrderId() {
      String id = this.orderId;
      return id != null ? id : "";
   }

   public final String getQuestionImageUrl() {
      String url = this.questionImageUrl;
      return url != null ? url : "";
   }

   /**
    * Static setters let the package's callback classes change state that the activity owns.
    */
   public static final void setAudioEnabled(BaseLiveBroadcastActivity activity, boolean enabled) {
      activity.audioEnabled = enabled;
   }

   public static final void setRetryJoinClassTime(BaseLiveBroadcastActivity activity, int times) {
      activity.retryJoinClassTime = times;
   }

   public static final void setRetryLoginTime(BaseLiveBroadcastActivity activity, int times) {
      activity.retryLoginTime = times;
   }

   /**
    * Exposes the private startClassVideoRecord to callback classes.
    */
   public static final void callStartClassVideoRecord(BaseLiveBroadcastActivity activity, int roomId) {
      activity.startClassVideoRecord(roomId);
   }

   public static final void callTicLogin(BaseLiveBroadcastActivity activity) {
      activity.ticLogin();
   }

   public static final void setBoardController(BaseLiveBroadcastActivity activity, TEduBoardController board) {
      activity.boardController = board;
   }

   /**
    * Case-sensitive suffix test on "_platform"; null ids are never platform accounts.
    */
   private final boolean isPlatform(String userId) {
      return userId != null ? StringsKt.endsWith(userId, "_platform", false) : false;
   }

   /**
    * Case-sensitive prefix test on "tic_record_user_"; null ids never match.
    */
   private final boolean isTicRecordUser(String userId) {
      return userId != null ? StringsKt.startsWith(userId, "tic_record_user_", false) : false;
   }

   public final boolean isSelf(String userId) {
      return Intrinsics.areEqual(this.userId, userId);
   }

   public static final void setRoomId(BaseLiveBroadcastActivity activity, int roomId) {
      activity.roomId = roomId;
   }

   /**
    * Asks the backend API to start recording the room, sending the id as text; the call is
    * enqueued and its result goes to ClassVideoRecordCallback.
    */
   private final void startClassVideoRecord(int roomId) {
      NetEngine.Companion.getInstance().getApi().startVideo(String.valueOf(roomId)).enqueue(new ClassVideoRecordCallback());
   }

   @Override
   public void onTICUserSigExpired() {
      Log.e("TAG", "用户签名已过期");
   }

   public static final void setTicManager(BaseLiveBroadcastActivity activity, TICManager manager) {
      activity.ticManager = manager;
   }

   @Override
   public void onTICForceOffline() {
      TRTCCloud trtc = this.trtcCloud;
      if (trtc != null) {
         trtc.exitRoom();
      }

      TICManager manager = this.ticManager;
      if (manager != null) {
         manager.exitRoom(false, new ForceOfflineCallback(this));
      }

   }

   @Override
   public void onTICUserAudioAvailable(String userId, boolean available) {
      Log.i(this.TAG, "onTICUserAudioAvailable:" + userId + "|" + available);
      if (available && !this.isPlatform(userId)) {
         TICVideoRootView rootView = this.trtcRootView;
         FrameLayout layout;
         if (rootView != null) {
            layout = rootView.getLayout(userId + "1");
         } else {
            layout = null;
         }

         if (layout != null) {
            layout.setVisibility(View.VISIBLE);
         }
      }

      if (available) {
         if (!this.isPlatform(userId) && !this.isTicRecordUser(userId)) {
            if (userId.length() > 0) {
               if (!this.isSelf(userId)) {
                  this.enterUserId = userId;
               }
            }
         }
      } else if (!this.isPlatform(userId) && !this.isTicRecordUser(userId) && userId.length() > 0 && Intrinsics.areEqual(userId, this.enterUserId)) {
         this.enterUserId = "";
      }

   }

   public static final void callEnterBoardRoom(BaseLiveBroadcastActivity activity, BoardRoomOption option) {
      activity.enterBoardRoom(option);
   }

   /**
    * Default-argument helper: bit 1 forces enable to true, bit 2 forces isOpenFrontCamera to true,
    * and a non-null marker is rejected.
    */
   public static void startLocalVideo$default(BaseLiveBroadcastActivity activity, boolean enable, boolean isOpenFrontCamera, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startLocalVideo");
      } else {
         activity.startLocalVideo((mask & 1) != 0 ? true : enable, (mask & 2) != 0 ? true : isOpenFrontCamera);
      }
   }

   /**
    * Bit 2 forces isPlatform to false; userId is passed through whatever the mask.
    */
   public static void onLiveMemberLeave$default(BaseLiveBroadcastActivity activity, String userId, boolean isPlatform, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onLiveMemberLeave");
      } else {
         activity.onLiveMemberLeave(userId, (mask & 2) != 0 ? false : isPlatform);
      }
   }

   /**
    * Finds this user's pane by id, tags and shows it, then starts or stops the camera preview into
    * it.
    */
   public final void startLocalVideo(boolean enable, boolean isOpenFrontCamera) {
      TICVideoRootView rootView = this.trtcRootView;
      TXCloudVideoView localView = null;
      if (rootView != null) {
         localView = rootView.getVideoView(this.userId);
      }

      if (localView != null) {
         localView.setUserId(this.userId);
      }

      if (localView != null) {
         ViewVisibilityKt.showView(localView);
      }

      if (enable) {
         TRTCCloud trtc = this.trtcCloud;
         if (trtc != null) {
            trtc.startLocalPreview(isOpenFrontCamera, localView);
         }
      } else {
         TRTCCloud trtc = this.trtcCloud;
         if (trtc != null) {
            trtc.stopLocalPreview();
         }
      }

   }

   @Override
   public void onTICUserVideoAvailable(String userId, boolean available) {
      Log.i(this.TAG, "onTICUserVideoAvailable:" + userId + "|" + available);
      if (!(userId == null || userId.length() == 0)) {
         if (available) {
            this.onLiveMemberEnter(userId, this.isPlatform(userId));
         } else {
            this.onLiveMemberLeave(userId, this.isPlatform(userId));
         }
      }

      if (available && !this.isPlatform(userId) && !this.isTicRecordUser(userId)) {
         TICVideoRootView rootView = this.trtcRootView;
         TXCloudVideoView remoteView;
         if (rootView != null) {
            remoteView = rootView.getLayout(userId + 1);
         } else {
            remoteView = null;
         }

         if (remoteView != null) {
            TRTCCloud trtc = this.trtcCloud;
            if (trtc != null) {
               // Fill mode 0 is set before rendering starts, so the first frame is already drawn
               // in that mode.
               trtc.setRemoteViewFillMode(userId, 0);
            }

            trtc = this.trtcCloud;
            if (trtc != null) {
               trtc.startRemoteView(userId, remoteView);
            }

            remoteView.setUserId(userId + 1);
         }
      } else {
         TRTCCloud trtc = this.trtcCloud;
         if (trtc != null) {
            trtc.stopRemoteView(userId);
         }

         TICVideoRootView rootView = this.trtcRootView;
         if (rootView != null) {
            rootView.removeView(userId + 1);
         }
      }

   }

   /**
    * True starts microphone capture and false stops it; both are no-ops without the TRTC engine.
    */
   public final void enableAudioCapture(boolean bEnable) {
      if (bEnable) {
         TRTCCloud trtc = this.trtcCloud;
         if (trtc != null) {
            trtc.startLocalAudio();
         }
      } else {
         TRTCCloud trtc = this.trtcCloud;
         if (trtc != null) {
            trtc.stopLocalAudio();
         }
      }

   }

   /**
    * Sends "KEY,time,orderId" to the member chosen by getComplaintUserId; for time 1500 and order
    * "A9" the text is LIVE_START_TIMING_KEY + ",1500,A9". The receiver accepts it only if the
    * order id matches its own.
    */
   public final void sendLiveStartTimingMessage(final long time) {
      List<String> userIds = this.currRoomUserList;
      TICManager manager = this.ticManager;
      if (manager != null) {
         manager.sendMessage(this.getComplaintUserId(), LIVE_START_TIMING_KEY + "," + time + "," + this.getOrderId(), new LiveStartTimingMessageCallback());
      }

   }

   /**
    * JoinClassroomCallback keeps both this activity and the option.
    */
   private final void enterBoardRoom(BoardRoomOption option) {
      TICManager manager = this.ticManager;
      if (manager != null) {
         manager.enterRoom(option, new JoinClassroomCallback(this, option));
      }

   }

   @Override
   public void onTICClassroomDestroy() {
      Log.e("TAG", "课堂已销毁");
   }

   /**
    * Bit 1 forces time to null before handing it to the subclass.
    */
   public static void onLiveStartTiming$default(BaseLiveBroadcastActivity activity, Long time, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onLiveStartTiming");
      } else {
         if ((mask & 1) != 0) {
            time = null;
         }

         activity.onLiveStartTiming(time);
      }
   }

   @Override
   public void onTICMemberQuit(List<String> userList) {
      for (String user : userList) {
         String videoId;
         if (Intrinsics.areEqual(user, this.userId)) {
            videoId = this.userId;
         } else {
            videoId = user + "1";
         }

         TRTCCloud trtc = this.trtcCloud;
         if (trtc != null) {
            trtc.stopRemoteView(user);
         }

         TICVideoRootView rootView = this.trtcRootView;
         if (rootView != null) {
            rootView.removeView(videoId);
         }

         String subStreamId;
         if (Intrinsics.areEqual(user, this.userId)) {
            subStreamId = this.userId;
         } else {
            subStreamId = user + "2";
         }

         trtc = this.trtcCloud;
         if (trtc != null) {
            trtc.stopRemoteSubStreamView(user);
         }

         rootView = this.trtcRootView;
         if (rootView != null) {
            rootView.removeView(subStreamId);
         }

         this.onLiveMemberLeave(user, this.isPlatform(user));
         Log.e("TAG", user + " quit.");
      }

   }

   /**
    * Bit 2 forces isPlatform to false.
    */
   public static void onLiveMemberEnter$default(BaseLiveBroadcastActivity activity, String userId, boolean isPlatform, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onLiveMemberEnter");
      } else {
         activity.onLiveMemberEnter(userId, (mask & 2) != 0 ? false : isPlatform);
      }
   }

   @Override
   public void onTICUserSubStreamAvailable(String userId, boolean available) {
      Log.i(this.TAG, "onTICUserSubStreamAvailable:" + userId + "|" + available);
      if (available) {
         TICVideoRootView rootView = this.trtcRootView;
         TXCloudVideoView subStreamView = null;
         if (rootView != null) {
            subStreamView = rootView.getLayout(userId + "2");
         }

         if (subStreamView != null) {
            subStreamView.setUserId(userId + "2");
            TRTCCloud trtc = this.trtcCloud;
            if (trtc != null) {
               trtc.setRemoteViewFillMode(userId, 0);
            }

            trtc = this.trtcCloud;
            if (trtc != null) {
               trtc.startRemoteSubStreamView(userId, subStreamView);
            }
         }
      } else {
         TRTCCloud trtc = this.trtcCloud;
         if (trtc != null) {
            trtc.stopRemoteSubStreamView(userId);
         }

         TICVideoRootView rootView = this.trtcRootView;
         if (rootView != null) {
            rootView.removeView(userId + "2");
         }
      }

   }

   @Override
   public void onTICVideoDisconnect(int errCode, String errMsg) {
      Log.e("TAG", "TICVideoDisconnect: errCode =  " + errCode + ", errMsg = " + errMsg);
      this.onDisconnectWithError(errCode, errMsg);
   }

   @Override
   public void onTICMemberJoin(List<String> userList) {
      Log.i(this.TAG, "onTICMemberJoin:" + userList);
      this.currRoomUserList = userList;
      for (String user : userList) {
         if (!Intrinsics.areEqual(user, this.userId)) {
            Log.e("TAG", user + " join.");
            this.onLiveMemberEnter(user, this.isPlatform(user));
            if (!this.isPlatform(user) && !this.isTicRecordUser(user)) {
               TICVideoRootView rootView = this.trtcRootView;
               FrameLayout layout;
               if (rootView != null) {
                  layout = rootView.getLayout(user + "1");
               } else {
                  layout = null;
               }

               if (layout != null) {
                  layout.setVisibility(View.VISIBLE);
               }
            }
         }
      }

   }

   @Override
   public void onTICSendOfflineRecordInfo(int code, String desc) {
      ContextKt.showToast$default(this, "同步录制信息失败,code:" + code + ",desc:" + desc, 0, 2, null);
   }

   @Override
   public void onTICRecvTextMessage(String fromUserId, String text) {
      Log.e("TAG", "fromUserId = " + fromUserId + ",text  = " + text);
      if (Intrinsics.areEqual(text, LIVE_END_KEY)) {
         this.onLiveEndWithUserSuccess();
      } else if (text != null) {
         String timingKey = LIVE_START_TIMING_KEY;
         if (StringsKt.contains(text, timingKey, false)) {
            List<String> params = StringsKt.split(text, new String[]{","}, false, 0);
            if (params != null && params.size() > 2 && Intrinsics.areEqual(params.get(2), this.getOrderId())) {
               this.onLiveStartTiming(params.size() > 1 ? StringsKt.toLongOrNull(params.get(1)) : null);
            }
         }
      }
   }

   public abstract TICVideoRootView getTrtcRootView();

   /**
    * Called when the end-of-live text arrives from another member.
    */
   public abstract void onLiveEndWithUserSuccess();

   @Override
   public View findView(int id) {
      if (this.cachedViews == null) {
         this.cachedViews = new HashMap();
      }

      View view = (View)this.cachedViews.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.cachedViews.put(id, view);
      }

      return view;
   }

   public abstract void onBoardPageChange(int currPageNum, int totalPageNum);

   @Override
   public void onTICRecvMessage(TIMMessage message) {
   }

   public abstract void onLiveStartTiming(Long time);

   @Override
   public void onTICRecvCustomMessage(String fromUserId, byte[] data) {
   }

   @Override
   public void onTICRecvGroupTextMessage(String fromUserId, String text) {
   }

   @Override
   public void onTICRecvGroupCustomMessage(String fromUserId, byte[] data) {
   }

   /**
    * Receives the video disconnect code and message as they arrive.
    */
   public abstract void onDisconnectWithError(int errCode, String errMsg);

   @Override
   public void clearViews() {
      HashMap cache = this.cachedViews;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Called from video-available, member-join and member-quit events with the platform flag from
    * isPlatform.
    */
   public abstract void onLiveMemberEnter(String userId, boolean isPlatform);

   public abstract void onLiveMemberLeave(String userId, boolean isPlatform);

   /**
    * The board render view is removed from this container on destroy.
    */
   public abstract FrameLayout getBoardContainer();

   static {
      // These names are used for the launching Intent's extras and for saved state, and the last
      // two also serve as in-room text messages.
      USER_ID_KEY = "USER_ID";
      USER_SIG_KEY = "USER_SIG";
      USER_ROOM_KEY = "USER_ROOM";
      USER_ROLE_KEY = "USER_ROLE";
      ORDER_ID_KEY = "ORDER_ID";
      QUESTION_IMAGE_KEY = "QUESTION_IMAGE";
      TEACHER_ID_KEY = "TEACHER_ID";
      AUDIO_ENABLE_KEY = "IS_AUDIO_ENABLE";
      LIVE_START_TIMING_KEY = "LIVE_START_TIMING_MESSAGE";
      LIVE_END_KEY = "LIVE_ENDS_UCCESS_MESSAGE";
   }

   /**
    * Read-only access to the static key names; it holds no state of its own.
    */
   public static final class Companion {
      public Companion() {
      }

      public final String getAUDIO_ENABLE_KEY() {
         return BaseLiveBroadcastActivity.AUDIO_ENABLE_KEY;
      }

      public final String getLIVE_END_KEY() {
         return BaseLiveBroadcastActivity.LIVE_END_KEY;
      }

      public final String getLIVE_START_TIMING_KEY() {
         return BaseLiveBroadcastActivity.LIVE_START_TIMING_KEY;
      }

      public final String getORDER_ID_KEY() {
         return BaseLiveBroadcastActivity.ORDER_ID_KEY;
      }

      public final String getQUESTION_IMAGE_KEY() {
         return BaseLiveBroadcastActivity.QUESTION_IMAGE_KEY;
      }

      public final String getTEACHER_ID_KEY() {
         return BaseLiveBroadcastActivity.TEACHER_ID_KEY;
      }

      public final String getUSER_ID_KEY() {
         return BaseLiveBroadcastActivity.USER_ID_KEY;
      }

      public final String getUSER_ROLE_KEY() {
         return BaseLiveBroadcastActivity.USER_ROLE_KEY;
      }

      public final String getUSER_ROOM_KEY() {
         return BaseLiveBroadcastActivity.USER_ROOM_KEY;
      }

      public final String getUSER_SIG_KEY() {
         return BaseLiveBroadcastActivity.USER_SIG_KEY;
      }
   }
}
