/*
 * Takes an image URL as a one-argument function and shows it in the student card view through
 * Glide, center-cropped, with the upload placeholder shown while loading. It then records the URL
 * as the student card image in the activity's CertInfo, which the submit listener later validates
 * and sends.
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

public final class StudentCardImageLoader extends Lambda implements Function1 {

    public final void setImageUrl(@NotNull String it) {
        ImageView studentCardView = (ImageView)activity.findView(R.id.iv_student_card);
        Glide.with(activity).load(it).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.ic_upload)).into(studentCardView);
        CertificationInfoActivity.accessGetCertInfo(activity).setStudentCardImgUrl(it);
    }

    @Override
    public Object invoke(Object imageUrl) {
        this.setImageUrl((String)imageUrl);
        return Unit.INSTANCE;
    }

    public StudentCardImageLoader(CertificationInfoActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final CertificationInfoActivity activity;
}
