/*
 * Lets a student release a question and then wait for a teacher. initView builds the grade picker,
 * and addListener wires the subject group, grade row, image and submit button to helper classes; a
 * picked image comes back through onActivityResult. Submitting checks the QuestionBean and uploads
 * the image under a random key; the release request sends the subject, grade and that key. After a
 * release, showReleaseSuccessTimeCount opens a counting dialog, ticks a one-second Timer and polls
 * every three seconds. The helpers share countTime, timer, disposable, dialogView, orderId and
 * isFixSchedule through the static accessors, and onDestroy stops the timer and polling and closes
 * the dialog.
 */
package zalvotra.dzxw.vip.order.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.util.ArrayMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dialog.ContextKt;
import app.dialog.DialogHolder;
import app.dialog.DialogKt;
import app.dialog.PictureLauncher;
import com.luck.picture.lib.config.PictureConfig;
import app.dialog.TitledAction;
import app.network.RequestBodiesKt;
import edu.jalvitro.app.network.managers.NetEngine;
import app.order.countdown.CancelOrderCallback;
import app.order.countdown.CountdownObserver;
import app.order.countdown.GradeSelectListener;
import app.order.countdown.OrderStateCallback;
import app.order.countdown.PhotoUploadCallback;
import app.order.countdown.QuestionImageCallback;
import app.order.countdown.ReleaseCallback;
import app.order.countdown.ReleaseClickListener;
import app.order.countdown.ReleaseCountdownTimerTask;
import app.order.countdown.ReleaseSuccessCallback;
import app.order.countdown.ResetTextAction;
import app.order.countdown.ResetTimerAction;
import app.order.countdown.ShowDialogClickListener;
import app.order.countdown.SubjectCheckedListener;
import app.order.countdown.SubmitClickListener;
import app.oss.OssManager;
import app.oss.upload.bean.OssBaseUploadParams;
import e.m.b.a.ContentActivity;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BusinessBaseLoadingOnlyActivity;
import zalvotra.dzxw.vip.order.data.QuestionBean;

/**
 * A student asks a question (subject, grade and a photo of it); once released it waits for a teacher.
 */
public final class StudentReleaseQuestionActivity extends BusinessBaseLoadingOnlyActivity {
    /**
     * Starting value of the countdown; countTime is reset to it at construction and at each new
     * success count.
     */
    public final int totalTime = 60;
    /**
     * Remaining count, also read and written by helpers through getCountTime and setCountTime.
     */
    public int countTime;
    /**
     * Timer of the success countdown; null before the first success count and after onDestroy.
     */
    @Nullable
    public Timer timer;
    /**
     * Handler() binds to the constructing thread's looper, which is the main thread for an
     * activity; helpers reach it through getHandler.
     */
    public final Handler handler = new Handler();
    /**
     * Holder of the latest success dialog; onDestroy dismisses its dialog if it has one.
     */
    public DialogHolder dialogView;
    public String orderId;
    /**
     * Shared and final: the listeners fill it, and checkQuestionInfo and addQuestionOrder read it.
     */
    public final QuestionBean questionBean = new QuestionBean();
    public OptionsPickerView pvGrade;
    /**
     * Subscription of the status polling; cancelDisposable disposes it and resets it to null.
     */
    public Disposable disposable;
    /**
     * Reset to false whenever a success count starts; otherwise changed only through
     * setFixSchedule.
     */
    public boolean isFixSchedule;

    public StudentReleaseQuestionActivity() {
        super();
        // Field initialisers have already run after super(), so countTime starts equal to
        // totalTime, which is 60.
        countTime = totalTime;
    }

    @Nullable
    public final Timer getTimer() {
        return timer;
    }

    public final void setTimer(@Nullable Timer timer) {
        this.timer = timer;
    }

    @Override
    public int contentViewLayoutId() {
        return R.layout.activity_student_release_question;
    }

    @Override
    public void initView() {
        // The same list goes to both the selection listener and the picker, so both see the same
        // grade names in the same order.
        List<String> grades = Arrays.asList(ContextKt.loadStringArray(this, R.array.grade));
        pvGrade = new OptionsPickerBuilder(this, new GradeSelectListener(this, grades)).build();
        pvGrade.setPicker(grades);
    }

    @Override
    public void addListener() {
        ((RadioGroup) findCachedViewById(R.id.rg_subject)).setOnCheckedChangeListener(new SubjectCheckedListener(this));
        ((LinearLayout) findCachedViewById(R.id.ll_grade)).setOnClickListener(new ReleaseClickListener(this));
        ((ImageView) findCachedViewById(R.id.iv_question_pic)).setOnClickListener(new ShowDialogClickListener(this));
        ((Button) findCachedViewById(R.id.btn_commit)).setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture chooser's request is handled. resultCode is not checked here, so
        // onPickedPath receives data as it came, possibly null.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            PictureLauncher.onPickedPath(data, new QuestionImageCallback(this));
        }
    }

    /**
     * Changes only the label; the grade in questionBean is not touched here.
     */
    private final void showCertGrade(String gradeName) {
        ((TextView) findCachedViewById(R.id.tv_grade)).setText(gradeName);
    }

    /**
     * Checks subject, then grade, then image, and stops at the first missing one with that field's
     * toast; null and empty both count as missing. Example: with the subject set and the grade "",
     * only the grade toast shows and the image is never checked.
     */
    private final boolean checkQuestionInfo(QuestionBean bean) {
        String subject = bean.getSubject();
        if (subject == null || subject.length() == 0) {
            ContextKt.showToastRes$default(this, R.string.text_release_no_subject, 0, 2, null);
            return false;
        }
        String grade = bean.getGrade();
        if (grade == null || grade.length() == 0) {
            ContextKt.showToastRes$default(this, R.string.text_release_no_grade, 0, 2, null);
            return false;
        }
        String questionImg = bean.getQuestionImg();
        if (questionImg == null || questionImg.length() == 0) {
            ContextKt.showToastRes$default(this, R.string.text_release_no_image, 0, 2, null);
            return false;
        }
        return true;
    }

    private final void submitQuestion(QuestionBean bean) {
        ((Button) findCachedViewById(R.id.btn_commit)).setEnabled(false);
        // The commit button is disabled and loading is shown before the upload starts; this method
        // undoes neither.
        ContentActivity.showLoading$default(this, null, 1, null);
        String path = bean.getQuestionImg();
        // A null path becomes "" and falls back to the ".jpg" suffix below.
        if (path == null) path = "";
        int dot = path.lastIndexOf('.');
        // The real suffix is used only when the last dot comes after the last slash and is not the
        // final character. Examples: "/a/q.png" gives ".png"; "/a.b/q" and "q." give ".jpg"; ""
        // gives ".jpg" because -1 is not greater than -1.
        String suffix = dot > path.lastIndexOf('/') && dot < path.length() - 1 ? path.substring(dot) : ".jpg";
        // A UUID without its hyphens is 32 hex characters, so each key is "question/" plus 32
        // characters plus the suffix.
        String objectKey = "question/" + UUID.randomUUID().toString().replace("-", "") + suffix;
        OssManager.Companion.getInstance().uploadFile(new OssBaseUploadParams("dzxw", objectKey, path), new PhotoUploadCallback(this));
    }

    private final void addQuestionOrder(String objectKey) {
        // A null subject or grade is sent as an empty string rather than left out. questionImg
        // carries the uploaded object key, not the local path.
        Map<String, String> params = new ArrayMap<>();
        String subject = questionBean.getSubject();
        params.put("subject", subject == null ? "" : subject);
        String grade = questionBean.getGrade();
        params.put("grade", grade == null ? "" : grade);
        params.put("questionImg", objectKey);
        NetEngine.Companion.getInstance().getApi().releaseOrder(RequestBodiesKt.toJsonBody(params))
                .enqueue(new ReleaseCallback(this));
    }

    private final void continueQuestionOrder(String orderId) {
        // Re-requests the existing order by its id; ReleaseSuccessCallback handles the reply.
        ContentActivity.showLoading$default(this, null, 1, null);
        Map<String, String> params = new ArrayMap<>();
        params.put("orderId", orderId);
        NetEngine.Companion.getInstance().getApi().continueOrder(RequestBodiesKt.toJsonBody(params))
                .enqueue(new ReleaseSuccessCallback(this));
    }

    private final void showReleaseSuccessTimeCount() {
        // Any earlier timer is cancelled first, so two timers never count down the same countTime.
        Timer oldTimer = this.timer;
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        this.timer = null;
        countTime = totalTime;
        isFixSchedule = false;
        String format = ContextKt.loadString(this, R.string.text_order_info_release_success_tip);
        // The tip is formatted with the freshly reset count of 60 and rendered from HTML.
        dialogView = DialogKt.showDialog$default(this, ContextKt.loadString(this, R.string.text_order_info_release_success_title),
                Html.fromHtml(String.format(format, countTime)), null, null, null, null, false,
                false, false, null, 624, null);
        this.timer = new Timer();
        // With a delay of 0 and a period of 1000 ms, the first tick runs at once and then one runs
        // each second on the Timer's thread.
        this.timer.schedule(new ReleaseCountdownTimerTask(this), 0L, 1000L);
        // Stops any earlier polling so only one interval stream is active.
        cancelDisposable();
        // interval(3, 3, SECONDS) first emits after three seconds and then every three, delivered
        // on the main thread. subscribe(Observer) returns no Disposable, so cancelDisposable can
        // stop this stream only once the observer has stored its subscription in disposable.
        Observable.interval(3L, 3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountdownObserver(this));
    }

    private final void showReleaseTimeOutDialog() {
        // Offers two actions: cancelling the order leads to ResetTextAction, and continuing to
        // wait leads to ResetTimerAction; their titles come from string resources.
        DialogKt.showDialog$default(this, ContextKt.loadString(this, R.string.text_order_info_release_timeout_title),
                ContextKt.loadString(this, R.string.text_order_info_release_timeout_desc),
                new TitledAction(ContextKt.loadString(this, R.string.text_order_info_cancel_order), new ResetTextAction(this)),
                new TitledAction(ContextKt.loadString(this, R.string.text_order_info_keep_waiting), new ResetTimerAction(this)),
                null, null, false, false, false, null, 624, null);
    }

    /**
     * Asks once for the order's progress; the id goes both in the request body and to
     * OrderStateCallback.
     */
    private final void scheduleOrderState(String orderId) {
        Map<String, String> params = new ArrayMap<>();
        params.put("orderId", orderId);
        NetEngine.Companion.getInstance().getUserApi().fetchOrderSchedule(RequestBodiesKt.toJsonBody(params))
                .enqueue(new OrderStateCallback(this, orderId));
    }

    private final void cancelQuestionOrder(String orderId) {
        // Polling is stopped first; then loading is shown and the cancel is posted, with
        // CancelOrderCallback handling the reply.
        cancelDisposable();
        ContentActivity.showLoading$default(this, null, 1, null);
        Map<String, String> params = new ArrayMap<>();
        params.put("orderId", orderId);
        NetEngine.Companion.getInstance().getApi().cancelOrder(RequestBodiesKt.toJsonBody(params))
                .enqueue(new CancelOrderCallback(this));
    }

    private final void cancelDisposable() {
        Disposable current = this.disposable;
        // Disposes only a live subscription and then clears the field; with nothing stored, the
        // field simply stays null.
        if (current != null && !current.isDisposed()) {
            current.dispose();
        }
        this.disposable = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling and the timer so neither keeps calling into a destroyed activity, then
        // dismisses the dialog so it is not left attached to it.
        cancelDisposable();
        Timer currentTimer = this.timer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }
        this.timer = null;
        DialogHolder holder = this.dialogView;
        if (holder != null) {
            AlertDialog dialog = holder.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    // Accessors for the helpers in app.order.countdown.
    public static final String getOrderId(StudentReleaseQuestionActivity activity) {
        return activity.orderId;
    }

    public static final void setOrderId(StudentReleaseQuestionActivity activity, String orderId) {
        activity.orderId = orderId;
    }

    public static final Handler getHandler(StudentReleaseQuestionActivity activity) {
        return activity.handler;
    }

    @NotNull
    public static final QuestionBean getQuestionBean(StudentReleaseQuestionActivity activity) {
        return activity.questionBean;
    }

    public static final OptionsPickerView getGradePickView(StudentReleaseQuestionActivity activity) {
        return activity.pvGrade;
    }

    public static final int getCountTime(StudentReleaseQuestionActivity activity) {
        return activity.countTime;
    }

    public static final void setCountTime(StudentReleaseQuestionActivity activity, int countTime) {
        activity.countTime = countTime;
    }

    public static final int getTotalTime(StudentReleaseQuestionActivity activity) {
        return activity.totalTime;
    }

    /**
     * Null until the first success count opens a dialog.
     */
    public static final DialogHolder getDialogView(StudentReleaseQuestionActivity activity) {
        return activity.dialogView;
    }

    public static final boolean isFixSchedule(StudentReleaseQuestionActivity activity) {
        return activity.isFixSchedule;
    }

    public static final void setFixSchedule(StudentReleaseQuestionActivity activity, boolean isFixSchedule) {
        activity.isFixSchedule = isFixSchedule;
    }

    /**
     * cancelDisposable and onDestroy can stop polling only for a subscription stored here.
     */
    public static final void setDisposable(StudentReleaseQuestionActivity activity, Disposable disposable) {
        activity.disposable = disposable;
    }

    public static final void cancelDisposable(StudentReleaseQuestionActivity activity) {
        activity.cancelDisposable();
    }

    public static final void showCertGrade(StudentReleaseQuestionActivity activity, String gradeName) {
        activity.showCertGrade(gradeName);
    }

    public static final boolean checkQuestionInfo(StudentReleaseQuestionActivity activity, QuestionBean bean) {
        return activity.checkQuestionInfo(bean);
    }

    /**
     * Performs no validation: without a prior checkQuestionInfo, an empty image path is still
     * uploaded, under a ".jpg" key.
     */
    public static final void submitQuestion(StudentReleaseQuestionActivity activity, QuestionBean bean) {
        activity.submitQuestion(bean);
    }

    /**
     * Expects the object key of the finished upload, not the local file path.
     */
    public static final void addQuestionOrder(StudentReleaseQuestionActivity activity, String objectKey) {
        activity.addQuestionOrder(objectKey);
    }

    public static final void continueQuestionOrder(StudentReleaseQuestionActivity activity, String orderId) {
        activity.continueQuestionOrder(orderId);
    }

    /**
     * Restarts the count, the timer and the polling from scratch, even if a count is already
     * running.
     */
    public static final void showReleaseSuccessTimeCount(StudentReleaseQuestionActivity activity) {
        activity.showReleaseSuccessTimeCount();
    }

    public static final void showReleaseTimeOutDialog(StudentReleaseQuestionActivity activity) {
        activity.showReleaseTimeOutDialog();
    }

    public static final void scheduleOrderState(StudentReleaseQuestionActivity activity, String orderId) {
        activity.scheduleOrderState(orderId);
    }

    public static final void cancelQuestionOrder(StudentReleaseQuestionActivity activity, String orderId) {
        activity.cancelQuestionOrder(orderId);
    }
}
