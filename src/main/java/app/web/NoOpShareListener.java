/*
 * Share-success callback that only checks its argument is non-null and otherwise does nothing,
 * usable wherever a listener is required but no action should follow.
 */
package app.web;

import com.umeng.socialize.bean.SHARE_MEDIA;

import app.money.popup.ShareViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NoOpShareListener implements ShareViewHolder.OnShareSuccessListener {

    @Override
    public void onShareSuccess(@NotNull SHARE_MEDIA shareMedia) {
        Intrinsics.checkParameterIsNotNull(shareMedia, "shareMedia");
    }

}
