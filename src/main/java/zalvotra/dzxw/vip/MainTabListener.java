package zalvotra.dzxw.vip;

import android.widget.RadioGroup;

/**
 * The home tab shows the first fragment, the other tab the user fragment.
 */
public final class MainTabListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;

    public MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than rb_home selects fragment 2, the user fragment.
        this.activity.changeFragment(checkedId == R.id.rb_home ? 1 : 2);
    }
}
