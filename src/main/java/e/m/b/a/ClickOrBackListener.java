/*
 * Click handler with a back fallback: a non-null wrapped listener receives the click unchanged,
 * and a null one makes the click trigger onBackPressed on the given activity.
 */
package e.m.b.a;

import android.view.View;

public final class ClickOrBackListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final BaseActivity activity;

    @Override
    public final void onClick(View v) {
        if (this.listener != null) {
            this.listener.onClick(v);
        } else {
            this.activity.onBackPressed();
        }

    }

    public ClickOrBackListener(BaseActivity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
