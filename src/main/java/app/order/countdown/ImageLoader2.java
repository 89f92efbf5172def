package app.order.countdown;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import lib.image.preview.PreviewImageLoader;

public final class ImageLoader2 implements PreviewImageLoader {

    public static final ImageLoader2 instance = new ImageLoader2();

    @Override
    public final void loadImage(Context context, String url, ImageView imageView, View view) {
        if (context != null && imageView != null) {
            Glide.with(context).load(url).b(new ImageLoadListener(view)).into(imageView);
        }
    }
}
