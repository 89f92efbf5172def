/*
 * Share success listener whose only action is the non-null check on the share platform; a
 * successful share triggers nothing else.
 */
package app.ui.user;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.jetbrains.annotations.NotNull;

import app.money.popup.ShareViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ShareResultListener implements ShareViewHolder.OnShareSuccessListener {
    @Override
    public void onShareSuccess(@NotNull SHARE_MEDIA shareMedia) {
        Intrinsics.checkParameterIsNotNull(shareMedia, "shareMedia");
    }
}
