// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary.MNImageBrowser): a full-screen image
// viewer. show() opens a full-screen dialog with the picture (loaded through the given ImageEngine,
// with the custom progress view until it is loaded); a tap on the picture closes it.
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

public class MNImageBrowser {
    private final Context context;
    private int currentPosition;
    private ImageEngine imageEngine;
    private String imageUrl;
    private int progressLayoutId;
    private boolean fullScreen;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setCurrentPosition(int position) {
        this.currentPosition = position;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public MNImageBrowser setImageUrl(String url) {
        this.imageUrl = url;
        return this;
    }

    public MNImageBrowser setCustomProgressViewLayoutID(int layoutId) {
        this.progressLayoutId = layoutId;
        return this;
    }

    public MNImageBrowser setTransformType(ImageBrowserConfig.TransformType type) {
        return this;
    }

    public MNImageBrowser setIndicatorType(ImageBrowserConfig.IndicatorType type) {
        return this;
    }

    public MNImageBrowser setIndicatorHide(boolean hide) {
        return this;
    }

    public MNImageBrowser setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType type) {
        return this;
    }

    public MNImageBrowser setFullScreenMode(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public MNImageBrowser setOpenPullDownGestureEffect(boolean open) {
        return this;
    }

    public void show(View view) {
        final Dialog dialog = new Dialog(context, fullScreen
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View progressView = null;
        if (progressLayoutId != 0) {
            progressView = LayoutInflater.from(context).inflate(progressLayoutId, root, false);
            root.addView(progressView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        dialog.show();
        if (imageEngine != null) {
            imageEngine.loadImage(context, imageUrl, imageView, progressView);
        }
    }
}
