/*
 * Shows the welcome layout with a transparent status bar and, once data setup runs, moves on to
 * the home flow after a three-second delay. Back presses are swallowed, so the user cannot leave
 * during the wait.
 */
package zalvotra.dzxw.vip;

import android.os.Handler;

import app.util.StatusBarUtil;

import ui.base2.BaseCompatActivity;

/**
 * 欢迎界面
 */

public final class WelcomeActivity extends BaseCompatActivity {
    public final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        StatusBarUtil.INSTANCE.setTransparentStatusBar(this);
        goHome();
    }

    @Override
    public void onBackPressed() {

    }

    private void goHome() {
        // The delay is 3000 milliseconds, and the runnable is queued on the handler created with
        // this activity.
        handler.postDelayed(new GoHomeRunnable(this), 3000);
    }
}
