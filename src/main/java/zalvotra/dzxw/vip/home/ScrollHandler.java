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
        if (msg.what == VerticalTextview.access$getMSG_SCROLL$cp()) {
            ArrayList textList = VerticalTextview.access$getTextList$p(this.textview);
            if (textList.size() > 0) {
                int currentId = VerticalTextview.access$getCurrentId$p(this.textview) + 1;
                VerticalTextview.access$setCurrentId$p(this.textview, currentId);
                this.textview.setText((CharSequence) textList.get(currentId % textList.size()));
            }
            this.sendEmptyMessageDelayed(VerticalTextview.access$getMSG_SCROLL$cp(), this.time);
        } else if (msg.what == VerticalTextview.access$getMSG_PAUSE$cp()) {
            this.removeMessages(VerticalTextview.access$getMSG_SCROLL$cp());
        }
    }
}
