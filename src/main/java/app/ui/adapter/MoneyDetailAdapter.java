package app.ui.adapter;

import android.content.Context;

import e.e.a.a.a.l_2;
import e.e.a.a.a.p;

import i.l.b.I;

import java.util.ArrayList;

import k.c.a.d_2;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.data.MyMoneyDetailInfo;

/**
 * 我的 - 零钱 - 明细列表适配器
 */
public final class MoneyDetailAdapter extends l_2<MyMoneyDetailInfo, p> {
    public final Context context;
    public ArrayList<MyMoneyDetailInfo> moneyDetails;

    @Override
    public void a(@d_2 p viewHolder, @d_2 MyMoneyDetailInfo myMoneyInfoInfo) {
        I.f(viewHolder,"");
        I.f(myMoneyInfoInfo,"");
        String tempType = myMoneyInfoInfo.getType();
        int icon = R.mipmap.ic_detailed_receipt;
        if (!I.a((Object) tempType, (Object) MyMoneyDetailInfo.Companion.c())) {
            if (I.a((Object) tempType, (Object) MyMoneyDetailInfo.Companion.a())) {
                icon = R.mipmap.ic_detailed_withdrawal;
            } else if (I.a((Object) tempType, (Object) MyMoneyDetailInfo.Companion.e())) {
                icon = R.mipmap.ic_detailed_reward;
            } else if (I.a((Object) tempType, (Object) MyMoneyDetailInfo.Companion.b())) {
                icon = R.mipmap.ic_detailed_invitation;
            } else if (I.a((Object) tempType, (Object) MyMoneyDetailInfo.Companion.g())) {
                icon = R.mipmap.ic_detailed_cost;
            } else if (I.a((Object) tempType, (Object) MyMoneyDetailInfo.Companion.f())) {
                icon = R.mipmap.ic_detailed_punish;
            } else {
                I.a((Object) tempType, (Object) MyMoneyDetailInfo.Companion.d());
            }
        }

        viewHolder.c(R.id.iv_type, icon);
        viewHolder.a(R.id.tv_title, myMoneyInfoInfo.getTradeName()).a(R.id.tv_date, myMoneyInfoInfo.getTradeTime()).a(R.id.tv_money, myMoneyInfoInfo.getTradeNum());
        if (myMoneyInfoInfo.isPlus()) {
            viewHolder.g(R.id.tv_money, this.context.getResources().getColor(R.color.color_tip_orange));
        } else {
            viewHolder.g(R.id.tv_money, this.context.getResources().getColor(R.color.color_text_normal));
        }
    }

    public MoneyDetailAdapter(@d_2 Context context, @d_2 ArrayList<MyMoneyDetailInfo> moneyDetails) {
        super(R.layout.item_me_money_detail, moneyDetails);
        I.f(context,"");
        I.f(moneyDetails,"");
        this.context = context;
        this.moneyDetails = moneyDetails;
    }
}
