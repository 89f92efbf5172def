/*
 * Calls BindPhoneActivity.onCheckLoginBtn on every change of the agreement box. The isChecked
 * value itself is not passed on.
 */
package zalvotra.dzxw.vip.login.listener;

import android.widget.CompoundButton;

import zalvotra.dzxw.vip.login.ui.BindPhoneActivity;

/**
 * 协议checkbox监听器
 */
public final class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BindPhoneActivity activity;

    public AgreementCheckedListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onCheckLoginBtn();
    }
}
