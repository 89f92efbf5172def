package app.order.countdown;

import android.view.View;
import android.widget.ImageView;

import app.res.ViewIds;
import lib.image.preview.ProgressDialog;
import zalvotra.dzxw.vip.order.ui.OrderInfoActivity;

public final class ImageClickListener implements View.OnClickListener {

    public final OrderInfoActivity activity;

    public ImageClickListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ProgressDialog progressDialog = OrderInfoActivity.getProgressDialog(activity);
        if (progressDialog != null) {
            progressDialog.show((ImageView) activity.findView(ViewIds.iv_question));
        }
    }
}
