/*
 * Passes a tap straight to CustomerServiceActivity.pickPicture, which does the picking. This class
 * holds only the activity reference.
 */
package app.ui.user;

import android.view.View;

import zalvotra.dzxw.vip.user.CustomerServiceActivity;

public final class PickPictureClickListener implements View.OnClickListener {
    public final CustomerServiceActivity activity;

    public PickPictureClickListener(CustomerServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.pickPicture();
    }
}
