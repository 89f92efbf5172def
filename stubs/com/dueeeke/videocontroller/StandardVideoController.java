// Stand-in for DKPlayer's StandardVideoController (com.dueeeke.videocontroller): the player's
// standard control layer.
package com.dueeeke.videocontroller;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class StandardVideoController extends BaseVideoController {
    /**
     * Adds no controls, unlike the real one.
     */
    public StandardVideoController(Context context) {
        super(context);
    }
}
