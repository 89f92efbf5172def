/*
 * Drives the rolling text of a VerticalTextview by sending messages to itself. Each scroll message
 * shows the next text and queues another one after the still time, and a pause message drops the
 * one still queued. It reads and advances the view's currentId and textList directly, so the view
 * and this handler share that state.
 */
package zalvotra.dzxw.vip.home;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

/**
 * Shows the next text of the list, then again after the still time, until paused.
 */
public final class ScrollHandler extends Handler {
    public final VerticalTextview textview;
    public final long time;

    public ScrollHandler(VerticalTextview textview, long time) {
        this.textview = textview;
        this.time = time;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == VerticalTextview.MSG_SCROLL) {
            ArrayList textList = this.textview.textList;
            if (textList.size() > 0) {
                // The index is advanced before use and taken modulo the list size to wrap around.
                // Example: with 3 texts and currentId 2, it becomes 3, and 3 % 3 = 0 shows the
                // first text.
                int currentId = this.textview.currentId + 1;
                this.textview.currentId = currentId;
                this.textview.setText((CharSequence) textList.get(currentId % textList.size()));
            }
            // The next scroll is queued even when the list is empty, so the loop keeps running and
            // picks up texts added later.
            this.sendEmptyMessageDelayed(VerticalTextview.MSG_SCROLL, this.time);
        } else if (msg.what == VerticalTextview.MSG_PAUSE) {
            // Removing the queued scroll breaks the self-repeating chain, and nothing scrolls
            // until a new scroll message is sent.
            this.removeMessages(VerticalTextview.MSG_SCROLL);
        }
    }
}
