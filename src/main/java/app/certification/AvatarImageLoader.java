/*
 * Takes an image URL as a one-argument function. It shows the URL in the certification form's head
 * image view through Glide, center-cropped, with the head placeholder displayed while the image
 * loads. It then stores the same URL as the avatar in the activity's CertInfo.
 */
package app.certification;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import zalvotra.dzxw.vip.R;

import zalvotra.dzxw.vip.certification.ui.CertificationInfoActivity;

public final class AvatarImageLoader extends Lambda implements Function1 {
    public AvatarImageLoader(CertificationInfoActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void setImageUrl(@NotNull String it) {
        CircleImageView headView = (CircleImageView)activity.findView(R.id.iv_head_img);
        Glide.with(activity).load(it).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.ic_head)).into(headView);
        // The URL is saved right after Glide starts its load, so the form data points at the new
        // avatar even before the picture has arrived.
        CertificationInfoActivity.accessGetCertInfo(activity).setAvatar(it);
    }

    @Override
    public Object invoke(Object imageUrl) {
        this.setImageUrl((String)imageUrl);
        return Unit.INSTANCE;
    }

    public final CertificationInfoActivity activity;


}
