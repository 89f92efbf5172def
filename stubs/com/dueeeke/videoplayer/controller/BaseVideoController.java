// Stand-in for DKPlayer's BaseVideoController (com.dueeeke.videoplayer.controller): the control
// layer laid over the video, holding its control components.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {
    public BaseVideoController(Context context) {
        super(context);
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            View view = component.getView();
            if (view != null && view.getParent() == null) {
                addView(view);
            }
        }
    }

    /** Back press while the controller is shown; true if it used it (it never needs to here: no full screen). */
    public boolean onBackPressed() {
        return false;
    }
}
