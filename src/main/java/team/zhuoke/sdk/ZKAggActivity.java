/*
 * Toolbar screen that inflates layout_zk_sdk_main with a jump menu, where tapping the screen view
 * runs an AggClickListener bound to this activity.
 */
package team.zhuoke.sdk;

import android.widget.TextView;

import app.util2.AggClickListener;
import zalvotra.dzxw.vip.R;

import ui.base.BaseToolbarActivity;

public class ZKAggActivity extends BaseToolbarActivity {


    @Override
    public int getLayoutId() {
        return R.layout.layout_zk_sdk_main;
    }

    public TextView wordView, screenView;

    @Override
    public void initListeners() {
        // screenView is assigned only in initViews, so that must run before this.
        screenView.setOnClickListener(new AggClickListener(this));
    }

    @Override
    public void initViews() {
        setTitleText("");
        setMenu(R.menu.menu_jump_to);
        wordView = findViewById(R.id.word);
        screenView = findViewById(R.id.screen);

    }

    @Override
    public void initData() {
    }
}
