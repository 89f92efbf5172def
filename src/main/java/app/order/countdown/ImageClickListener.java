/*
 * Click handler that opens the order-info activity's image browser on the iv_question view, and
 * does nothing when no browser is set.
 */
package app.order.countdown;

import android.view.View;
import android.widget.ImageView;

import com.maning.imagebrowserlibrary.MNImageBrowser;

import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.order.ui.OrderInfoActivity;

public final class ImageClickListener implements View.OnClickListener {

    public final OrderInfoActivity activity;

    public ImageClickListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The browser is read on every click, so a browser assigned after this listener was
        // attached is still used.
        MNImageBrowser imageBrowser = activity.imageBrowser;
        if (imageBrowser != null) {
            imageBrowser.show((ImageView) activity.findCachedViewById(R.id.iv_question));
        }
    }
}
