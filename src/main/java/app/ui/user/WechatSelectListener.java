/*
 * Makes the two payment checkboxes act like a radio pair in favour of WeChat, checking cb_wx and
 * clearing cb_ali.
 */
package app.ui.user;

import zalvotra.dzxw.vip.R;

import android.view.View;
import android.widget.CheckBox;

import zalvotra.dzxw.vip.user.RechargeActivity;

public final class WechatSelectListener implements View.OnClickListener {
    public final RechargeActivity activity;

    @Override
    public final void onClick(View it) {
        CheckBox box = (CheckBox) activity.findCachedViewById(R.id.cb_wx);
        // A cb_wx that is already checked is left alone, so cb_wx is checked after any click.
        if (!box.isChecked()) {
            box = (CheckBox) activity.findCachedViewById(R.id.cb_wx);
            box.setChecked(true);
            box = (CheckBox) activity.findCachedViewById(R.id.cb_ali);
            box.setChecked(false);
        }
    }

    public WechatSelectListener(RechargeActivity activity) {
        this.activity = activity;
    }
}
