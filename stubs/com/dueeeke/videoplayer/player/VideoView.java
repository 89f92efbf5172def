// Stand-in for DKPlayer's VideoView (com.dueeeke.videoplayer.player): plays a URL with Android's
// own media player (android.widget.VideoView) under the given control layer.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView player;
    private BaseVideoController controller;
    private String url;
    private boolean started;
    private boolean pausedByCall;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(BaseVideoController videoController) {
        if (controller != null) {
            removeView(controller);
        }
        controller = videoController;
        if (videoController != null) {
            addView(videoController, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void start() {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (!started) {
            player.setVideoURI(Uri.parse(url));
            started = true;
        }
        player.start();
    }

    public void pause() {
        if (started) {
            player.pause();
            pausedByCall = true;
        }
    }

    public void resume() {
        // This resumes only after a pause() from this class, while the library's resume() restarts
        // any video in a playback state that is not playing.
        if (started && pausedByCall) {
            pausedByCall = false;
            player.start();
        }
    }

    public void release() {
        if (started) {
            player.stopPlayback();
            started = false;
            pausedByCall = false;
        }
    }

    public boolean onBackPressed() {
        return controller != null && controller.onBackPressed();
    }
}
