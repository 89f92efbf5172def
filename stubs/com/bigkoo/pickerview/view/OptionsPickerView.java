// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): show() opens a dialog
// listing the options with one chosen (the first, or the last confirmed); "确定" hands the chosen
// index to OnOptionsSelectListener.onOptionsSelect(index, 0, 0, button), "取消" closes it.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private int selected;
    private AlertDialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        this.items = optionsItems != null ? optionsItems : new ArrayList<T>();
        this.selected = 0;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            // Items are shown through String.valueOf only, so an item's
            // IPickerViewData.getPickerViewText() is not used, unlike the library's wheel, which
            // shows that text for such items.
            labels[i] = String.valueOf(items.get(i));
        }
        final int[] choice = {selected};
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, selected, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        choice[0] = which;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        final Button confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (choice[0] >= 0 && choice[0] < items.size()) {
                selected = choice[0];
                if (listener != null) {
                    listener.onOptionsSelect(selected, 0, 0, confirm);
                }
            }
        });
    }
}
