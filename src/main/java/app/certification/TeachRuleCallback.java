/*
 * Handles the certification rule reply. Success hides loading, stores the rule on the screen where
 * the two video click listeners read it, and shows the exam notice and both video cover images.
 * Failure hides loading and toasts the error message.
 */
package app.certification;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.certification.data.CertRuleBean;
import zalvotra.dzxw.vip.certification.ui.CertificationRuleActivity;

/**
 * 考试须知：保存规则，显示须知和两段视频的封面
 */
public final class TeachRuleCallback extends BaseCallback<CertRuleBean> {
    public TeachRuleCallback(CertificationRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable CertRuleBean it) {
        activity.dismissLoading();
        // The rule is handed to the screen before the null check, so a null reply is passed on as
        // well. The views are only filled when the rule exists.
        CertificationRuleActivity.accessSetCertRule(activity, it);
        if (it != null) {
            TextView noticeView = (TextView) activity.findView(R.id.tv_exam_notice);
            noticeView.setText(it.getNotice());
            // Each cover URL is loaded by Glide into its own image view, and the views are looked
            // up by id on every reply.
            Glide.with(activity).load(it.getVideoCover1()).into((ImageView) activity.findView(R.id.iv_video_1));
            Glide.with(activity).load(it.getVideoCover2()).into((ImageView) activity.findView(R.id.iv_video_2));
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.dismissLoading();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }

    public final CertificationRuleActivity activity;
}
