package app.ui.adapter;

import e.e.a.a.a.l_2;
import e.e.a.a.a.p;

import i.l.b.I;

import java.util.ArrayList;

import k.c.a.d_2;
import k.c.a.e_2;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.data.MyMessageInfo;

public final class MessageAdapter extends l_2<MyMessageInfo, p> {
    public ArrayList<MyMessageInfo> messages;

    @Override
    public void a(@e_2 p viewHolder, @e_2 MyMessageInfo item) {
        if (viewHolder != null) {
            viewHolder.a(R.id.tv_message, item != null ? item.getMsgContent() : null);
        }
        if (viewHolder != null) {
            viewHolder.a(R.id.tv_date, item != null ? item.getCreateTime() : null);
        }
    }

    public MessageAdapter(@d_2 ArrayList<MyMessageInfo> datas) {
        super(R.layout.item_me_message, datas);
        I.f(datas,"");
        this.messages = datas;
    }
}
