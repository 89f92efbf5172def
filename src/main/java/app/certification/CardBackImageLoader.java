/*
 * Takes an image URL as a one-argument function and shows it in the back-of-ID-card view through
 * Glide, center-cropped, with the upload placeholder shown while loading. It then records the URL
 * as the card back image in the activity's CertInfo, which is the object the submit listener later
 * checks and sends.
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

public final class CardBackImageLoader extends Lambda implements Function1 {
    public final void setImageUrl(@NotNull String it) {
        ImageView cardBackView = (ImageView)activity.findView(R.id.iv_id_card_negative);
        Glide.with(activity).load(it).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.ic_upload)).into(cardBackView);
        CertificationInfoActivity.accessGetCertInfo(activity).setCardBackImgUrl(it);
    }

    @Override
    public Object invoke(Object imageUrl) {
        this.setImageUrl((String)imageUrl);
        return Unit.INSTANCE;
    }

    public CardBackImageLoader(CertificationInfoActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final CertificationInfoActivity activity;
}
