/*
 * Forwards each click to the listener given at construction, or, when that listener is null, calls
 * onBackPressed on the stored activity so the view acts as a back button.
 */
package e.m.b.a;

import android.view.View;

public final class ClickOrBackFallbackListener implements View.OnClickListener {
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

    public ClickOrBackFallbackListener(BaseActivity activity, View.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
