/*
 * Turns a click on VerticalTextview into the position of the text being shown, reading its fields
 * directly.
 */
package zalvotra.dzxw.vip.home;

import android.view.View;

import java.util.ArrayList;

/**
 * Reports a click on the text shown with its position in the list.
 */
public final class TextClickListener implements View.OnClickListener {
    public final VerticalTextview textview;

    public TextClickListener(VerticalTextview textview) {
        this.textview = textview;
    }

    @Override
    public final void onClick(View v) {
        VerticalTextview.OnItemClickListener listener = this.textview.itemClickListener;
        ArrayList textList = this.textview.textList;
        // With no listener or an empty list there is no call; the size check also rules out a
        // modulo by zero.
        if (listener != null && textList.size() > 0) {
            // Example: currentId 7 over 3 texts reports position 1.
            listener.onItemClick(this.textview.currentId % textList.size());
        }
    }
}
