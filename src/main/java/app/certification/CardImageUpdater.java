/*
 * One-argument callback on the certification info screen that takes an image path or URL. It shows
 * that string as the teacher certificate picture and also stores it in the screen's cert info, so
 * the view and the stored data stay in step.
 */
package app.certification;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

public final class CardImageUpdater extends Lambda implements Function1 {
    /**
     * Loads the teacher certificate image into its view, with ic_upload as placeholder, then
     * records the path in CertInfo.
     */
    public final void setImageUrl(@NotNull String it) {
        ImageView teacherCardView = (ImageView)activity.findView(R.id.iv_teacher_info_card);
        // Glide center-crops the image to fill the view and shows the upload icon until loading
        // finishes.
        Glide.with(activity).load(it).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.ic_upload)).into(teacherCardView);
        CertificationInfoActivity.accessGetCertInfo(activity).setTeacherCertificationImgUrl(it);
    }

    @Override
    public Object invoke(Object imageUrl) {
        // The argument is cast to String, so any other type throws ClassCastException. Kotlin
        // callers receive Unit.
        this.setImageUrl((String)imageUrl);
        return Unit.INSTANCE;
    }

    public CardImageUpdater(CertificationInfoActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final CertificationInfoActivity activity;
}
