/*
 * Click handler on TeacherMyMoneyActivity that opens MyMoneyDetailActivity. The intent comes from
 * that activity's companion createIntent, with the teacher activity as the context.
 */
package app.money.listener;

import android.view.View;

import zalvotra.dzxw.vip.user.money.MyMoneyDetailActivity;
import zalvotra.dzxw.vip.user.money.TeacherMyMoneyActivity;

public final class MoneyDetailEntryClickListener implements View.OnClickListener {

    public final TeacherMyMoneyActivity activity;

    public MoneyDetailEntryClickListener(TeacherMyMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(MyMoneyDetailActivity.Companion.createIntent(activity));
    }
}
