// Stand-in for MNImageBrowser's ImageEngine (com.maning.imagebrowserlibrary): the app's image loader
// the browser calls for each picture.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
