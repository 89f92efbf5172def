/*
 * Opens a confirmation dialog for clearing the cache. Cancel maps to the shared
 * ClearCacheDismissAction, which does nothing, and confirm maps to a new ClearCacheAction that
 * reaches the activity through this listener.
 */
package app.ui.user;

import android.view.View;

import app.dialog.DialogKt;
import app.dialog.TitledAction;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.SettingActivity;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View it) {
        DialogKt.showDialog$default(activity, activity.getString(R.string.clear_cache), activity.getString(R.string.clear_cache_hint), new TitledAction(activity.getString(R.string.cancel), ClearCacheDismissAction.INSTANCE), new TitledAction(activity.getString(R.string.clear), new ClearCacheAction(this)), Integer.valueOf(R.mipmap.ic_popup_clear), null, false, false, false, null, 992, null);
    }

    public ClearCacheClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
