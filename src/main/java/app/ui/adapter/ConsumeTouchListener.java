package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Implementation of [View.OnTouchListener] which eats all touch events.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }

    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();
}
