/*
 * Extends the player library's standard controller by adding one TitleView as a control component
 * at construction. setTitle forwards the text to that view.
 */
package app.video.controller;

import android.content.Context;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.TitleView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The player's standard controls with a title bar on top.
 */
public final class TitleVideoController extends StandardVideoController {
    @NotNull
    public final TitleView titleView;

    public TitleVideoController(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.titleView = new TitleView(context);
        // Registering the view as a control component is what places it among the controller's
        // components.
        addControlComponent(this.titleView);
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.titleView.setTitle(title);
    }
}
