package team.zhuoke.sdk;

import android.widget.TextView;

import app.util2.AggClickListener;
import app.util2.Res;

import ui.base.BaseToolbarActivity;

public class ZKAggActivity extends BaseToolbarActivity {


    @Override
    public int getLayoutId() {
        return Res.Layouts.layout_zk_sdk_main;
    }

    public TextView wordView, screenView;

    @Override
    public void initListeners() {
        screenView.setOnClickListener(new AggClickListener(this));
    }

    @Override
    public void initViews() {
        setTitleText("");
        setMenu(Res.Menus.menu_jump_to);
        wordView = findViewById(Res.Ids.word);
        screenView = findViewById(Res.Ids.screen);

    }

    @Override
    public void initData() {
    }
}
