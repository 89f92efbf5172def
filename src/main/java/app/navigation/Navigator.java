/*
 * Starts the app's screens from any Context through one shared instance. Each method builds an
 * explicit Intent for one activity, adds extras and flags, and calls startActivity at once.
 * openCertification picks the next screen from LoginCache session state, and openLogin clears the
 * task so the login screen replaces the back stack. Kotlin Intrinsics checks throw before any
 * Intent is built when a non-null parameter is null. openUrl is the only method that accepts a
 * null context or URL, and it swallows any exception.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sanrenxing.umeng.UserAuthData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.data.cache.LoginCache;
import zalvotra.dzxw.vip.MainActivity;
import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;
import zalvotra.dzxw.vip.certification.ui.CertificationRuleActivity;
import zalvotra.dzxw.vip.certification.ui.CertificationVideoActivity;
import zalvotra.dzxw.vip.certification.ui.StudentCertActivity;
import zalvotra.dzxw.vip.login.ui.BindPhoneActivity;
import zalvotra.dzxw.vip.login.ui.LoginActivity;
import zalvotra.dzxw.vip.login.ui.SelectAccountIdentityActivity;
import zalvotra.dzxw.vip.order.ui.OrderInfoActivity;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;
import zalvotra.dzxw.vip.player.VideoPlayerActivity;

public final class Navigator {

    /**
     * The class holds no state, so one instance serves every caller, including BaseCallback's
     * forced logout.
     */
    public static final Navigator instance = new Navigator();

    public final void openCertificationVideo(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, CertificationVideoActivity.class);
        context.startActivity(intent);
    }

    public final void openLogin(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK finishes every activity in the task before login starts, so Back cannot
        // return to screens of the ended session. It only works together with NEW_TASK, which also
        // lets a non-activity context such as the one BaseCallback passes start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public final void openBindPhone(@NotNull Context context, @NotNull UserAuthData userAuthData) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userAuthData, "userAuthData");
        // BindPhoneActivity builds the intent itself, so it packs userAuthData under its own keys.
        Intent intent = BindPhoneActivity.Companion.createIntent(context, userAuthData);
        context.startActivity(intent);
    }

    public final void openCertification(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Order matters: identity selection wins first. Student certification opens only when it
        // is required and not yet done. Otherwise the main screen opens with operateType -1, so no
        // extras are added.
        if (LoginCache.AccountState.Session.needSelectIdentity()) {
            openSelectIdentity(context);
        } else if (!LoginCache.AccountState.Session.isStudentCertified() && LoginCache.AccountState.Session.needStudentCert()) {
            openStudentCert(context);
        } else {
            openMainWithMessage(context, -1, "", "", "", "");
        }
    }

    public final void openSelectIdentity(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, SelectAccountIdentityActivity.class);
        context.startActivity(intent);
    }

    public final void openStudentCert(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, StudentCertActivity.class);
        context.startActivity(intent);
    }

    public final void openStudentReleaseQuestion(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, StudentReleaseQuestionActivity.class);
        context.startActivity(intent);
    }

    public final void openMainWithMessage(@NotNull Context context, int operateType, @NotNull String msgContent, @NotNull String orderId, @NotNull String questionImage, @NotNull String teacherId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(msgContent, "msgContent");
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Intrinsics.checkParameterIsNotNull(questionImage, "questionImage");
        Intrinsics.checkParameterIsNotNull(teacherId, "teacherId");
        Intent intent = new Intent(context, MainActivity.class);

        // Extras are only passed for a real operation type; -1 opens the main screen plainly.
        if (operateType > -1) {
            // All five extras go in together, so every key is present, with empty strings where a
            // caller has no value.
            intent.putExtra("operateType", operateType);
            intent.putExtra("msgContent", msgContent);
            intent.putExtra("orderId", orderId);
            intent.putExtra("questionImage", questionImage);
            intent.putExtra("teacherId", teacherId);
        }

        // A receiver's context (push) has no task of its own to start the screen in.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public final void openUrl(@Nullable Context context, @Nullable String url) {
        try {
            // A null url is parsed as an empty string instead. When no activity can handle the
            // link, startActivity throws ActivityNotFoundException, and the catch drops it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url == null ? "" : url));
            // With a null context the intent is built but nothing starts.
            if (context != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Ignore failures to open the link.
        }
    }

    /**
     * The teacher qualification form; isCertSuccess shows a passed record read-only.
     */
    public final void openCertificationInfo(@NotNull Context context, boolean isCertSuccess) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, CertificationInfoActivity.class);
        intent.putExtra("isCertSuccess", isCertSuccess);
        context.startActivity(intent);
    }

    public final void openCertificationRule(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, CertificationRuleActivity.class);
        context.startActivity(intent);
    }

    public final void openOrderInfo(@NotNull Context context, @NotNull String orderId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Intent intent = new Intent(context, OrderInfoActivity.class);
        // The order id travels under the key orderId, the same key openMainWithMessage uses.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    public final void openVideoPlayer(@NotNull Context context, @NotNull String videoPath, @NotNull String videoTitle) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(videoPath, "videoPath");
        Intrinsics.checkParameterIsNotNull(videoTitle, "videoTitle");
        // VideoPlayerActivity's companion builds the intent from the path and title, so this
        // method only starts it.
        Intent intent = VideoPlayerActivity.companion.createIntent(context, videoPath, videoTitle);
        context.startActivity(intent);
    }

}
