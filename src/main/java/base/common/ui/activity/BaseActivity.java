package base.common.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;

import org.jetbrains.annotations.Nullable;

/**
 * Base of the screens that set their own content view in onCreate: initData runs once that is
 * done, before the screen resumes.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void initData();

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate follows onCreate and onStart, so initData runs once the content view is
        // set, before onResume.
        this.initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics pause and resume are paired with the screen's own lifecycle calls.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
