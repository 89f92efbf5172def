package app.web;

import com.umeng.socialize.bean.SHARE_MEDIA;

import app.money.popup.ShareViewHolder;

import i.l.b.I;

import org.jetbrains.annotations.NotNull;

public final class NoOpShareListener implements ShareViewHolder.OnShareSuccessListener {

    @Override
    public void onShareSuccess(@NotNull SHARE_MEDIA shareMedia) {
        I.f(shareMedia, "shareMedia");
    }

}
