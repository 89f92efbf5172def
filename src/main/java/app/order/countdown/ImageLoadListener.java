/*
 * Glide request listener that hides a given view when an image request ends, whether it fails or
 * succeeds. A null view is skipped in both cases.
 */
package app.order.countdown;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.Nullable;

import app.dialog.ViewVisibilityKt;

public final class ImageLoadListener implements RequestListener<Drawable> {

    public final View view;

    public ImageLoadListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<Drawable> target, boolean isFirstResource) {
        if (view != null) ViewVisibilityKt.hideView(view);
        // Returning false lets Glide continue its normal failure handling, so the request's own
        // error handling on the target still runs.
        return false;
    }

    @Override
    public boolean onResourceReady(@Nullable Drawable resource, @Nullable Object model,
                                   @Nullable Target<Drawable> target,
                                   @Nullable DataSource dataSource, boolean isFirstResource) {
        if (view != null) ViewVisibilityKt.hideView(view);
        // Returning false lets Glide put the loaded drawable into the target as usual.
        return false;
    }
}
