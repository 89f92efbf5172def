/*
 * A click listener that holds the settings activity but ignores every click, so the view it is set
 * on reacts to nothing.
 */
package app.ui.user;

import android.view.View;

import zalvotra.dzxw.vip.user.SettingActivity;

public final class NoOpClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public NoOpClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
    }
}
