/*
 * Builds the share popup's view and sends the link described by ShareData to the WEIXIN or QQ
 * platform, or copies it to the clipboard. Each of the four buttons closes the popup right after
 * starting its action, so share results arrive later through the callback, after the view is gone.
 * Only a successful share reaches the OnShareSuccessListener; cancel and error show a toast, and
 * error also logs the throwable.
 */
package app.money.popup;

import com.blankj.utilcode.util.LogUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.dialog.ContextKt;
import core.picker.dialog.CommonPopupWindow;
import app.picker.dialog.Dismissable;
import app.util.ClipboardUtil;


import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.data.ShareData;

/**
 * 分享窗口视图
 */
public final class ShareViewHolder implements CommonPopupWindow.PopupWindowViewHolder {
    public final Activity activity;
    public final ShareData shareData;
    public final OnShareSuccessListener listener;

    public ShareViewHolder(Activity activity, ShareData shareData, OnShareSuccessListener listener) {
        this.activity = activity;
        this.shareData = shareData;
        this.listener = listener;
    }

    @Override
    public View getView(Dismissable closeListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_share, null);

        ImageView shareWeixin = (ImageView) view.findViewById(R.id.iv_share_weixin);
        ImageView shareQQ = (ImageView) view.findViewById(R.id.iv_share_qq);
        ImageView shareCopy = (ImageView) view.findViewById(R.id.iv_share_copy);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);

        // close runs right after share is called, without waiting for its outcome. The callback
        // reaches the activity and listener rather than this view, so dismissing first does not
        // cut it off.
        shareWeixin.setOnClickListener(v -> {
            share(SHARE_MEDIA.WEIXIN);
            closeListener.close();
        });
        shareQQ.setOnClickListener(v -> {
            share(SHARE_MEDIA.QQ);
            closeListener.close();
        });

        shareCopy.setOnClickListener(v -> {
            // The boolean from copyToClipboard picks the toast branch, and the popup closes
            // afterwards either way.
            if (ClipboardUtil.instance.copyToClipboard(activity, shareData.getLink())) {
                ContextKt.showToast$default(activity, "", 0, 2, null);
            } else {
                ContextKt.showToast$default(activity, "", 0, 2, null);
            }
            closeListener.close();
        });

        cancel.setOnClickListener(v -> closeListener.close());

        return view;
    }

    /**
     * Wraps the link as a web card with a title, thumbnail image and description, then sends it to
     * the chosen platform. shareMedia is captured, so the success callback reports the platform
     * that was requested rather than the one the callback passes in.
     */
    private void share(SHARE_MEDIA shareMedia) {
        UMWeb web = new UMWeb(shareData.getLink());
        web.setTitle(shareData.getTitle());//标题
        UMImage img = new UMImage(activity, shareData.getImg());
        web.setThumb(img);  //缩略图
        web.setDescription(shareData.getDescription());//描述
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {}

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        ContextKt.showToast$default(activity, "", 0, 2, null);
                        listener.onShareSuccess(shareMedia);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        ContextKt.showToast$default(activity, "", 0, 2, null);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable throwable) {
                        ContextKt.showToast$default(activity, "", 0, 2, null);
                        // The throwable is turned into a string and logged as a single argument.
                        LogUtils.e(new Object[]{"" + throwable});
                    }
                })
                .share();
    }

    public interface OnShareSuccessListener {
        void onShareSuccess(SHARE_MEDIA shareMedia);
    }
}
