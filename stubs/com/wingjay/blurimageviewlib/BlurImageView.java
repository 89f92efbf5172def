// Stand-in for BlurImageView (com.wingjay.blurimageviewlib): a layout whose first child is an
// ImageView; setBlurImageByUrl loads the picture into it blurred (loaded at a tiny size through
// Glide, then stretched by the ImageView).
package com.wingjay.blurimageviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class BlurImageView extends FrameLayout {
    private static final int BLUR_SIZE = 24;
    private final ImageView imageView;

    public BlurImageView(Context context) {
        this(context, null);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBlurImageByUrl(String blurUrl) {
        Glide.with(getContext())
                .load(blurUrl)
                .apply(new RequestOptions().override(BLUR_SIZE, BLUR_SIZE).dontAnimate())
                .into(imageView);
    }
}
