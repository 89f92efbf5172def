/*
 * Lets a subclass pick its options menu at runtime. setMenu stores the resource and invalidates
 * the menu, making the platform call onCreateOptionsMenu again, which inflates it.
 */
package ui.base;

import android.view.Menu;

import ui.base2.BaseCompatActivity;

import org.jetbrains.annotations.NotNull;

/**
 * BaseCompatActivity with a title and an options menu given by the subclass.
 */
public abstract class BaseToolbarActivity extends BaseCompatActivity {
    public int menuRes;

    public final void setTitleText(@NotNull String title) {
        this.setTitle(title);
    }

    public final void setMenu(int menuRes) {
        this.menuRes = menuRes;
        this.invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 0 means no menu has been chosen, so the superclass decides the result.
        if (this.menuRes != 0) {
            this.getMenuInflater().inflate(this.menuRes, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }
}
