/*
 * One-argument callback that receives a chosen question image string. It shows the image
 * center-cropped in iv_question_pic, with the upload icon as placeholder, and records it as the
 * question bean's image.
 */
package app.order.countdown;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.order.ui.StudentReleaseQuestionActivity;

public final class QuestionImageCallback extends Lambda implements Function1 {

    public final StudentReleaseQuestionActivity activity;

    public QuestionImageCallback(StudentReleaseQuestionActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void loadQuestionImage(@NotNull String it) {
        Glide.with(activity).load(it).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.ic_upload))
                .into((ImageView) activity.findView(R.id.iv_question_pic));
        // SubmitClickListener later checks and submits the bean, so showing the preview alone is
        // not enough; the bean must also be updated.
        StudentReleaseQuestionActivity.getQuestionBean(activity).setQuestionImg(it);
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a String throws ClassCastException here.
        loadQuestionImage((String) value);
        return Unit.INSTANCE;
    }
}
