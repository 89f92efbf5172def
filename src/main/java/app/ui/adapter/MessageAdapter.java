/*
 * Binds message entries to rows of item_me_message through BaseQuickAdapter, which calls convert
 * for each visible row with its holder and entry. Each row shows the message content in tv_message
 * and the creation time in tv_date.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.data.MyMessageInfo;

public final class MessageAdapter extends BaseQuickAdapter<MyMessageInfo, BaseViewHolder> {
    public ArrayList<MyMessageInfo> messages;

    @Override
    public void convert(@Nullable BaseViewHolder viewHolder, @Nullable MyMessageInfo item) {
        if (viewHolder != null) {
            // A null item writes null text to both fields instead of skipping them, so a reused
            // row does not keep the previous entry's text.
            viewHolder.setText(R.id.tv_message, item != null ? item.getMsgContent() : null);
        }
        if (viewHolder != null) {
            viewHolder.setText(R.id.tv_date, item != null ? item.getCreateTime() : null);
        }
    }

    public MessageAdapter(@NotNull ArrayList<MyMessageInfo> datas) {
        super(R.layout.item_me_message, datas);
        Intrinsics.checkParameterIsNotNull(datas, "datas");
        this.messages = datas;
    }
}
