/*
 * Image loader for the image browser, backed by Glide. One shared instance loads a URL into the
 * given ImageView and hides the extra view when the request ends.
 */
package app.order.countdown;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.maning.imagebrowserlibrary.ImageEngine;

public final class GlideImageEngine implements ImageEngine {

    public static final GlideImageEngine instance = new GlideImageEngine();

    @Override
    public final void loadImage(Context context, String url, ImageView imageView, View view) {
        // A null context or a null target view skips the load without any error.
        if (context != null && imageView != null) {
            Glide.with(context).load(url).listener(new ImageLoadListener(view)).into(imageView);
        }
    }
}
