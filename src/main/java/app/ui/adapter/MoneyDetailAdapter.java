/*
 * Binds balance-history entries to rows of item_me_money_detail through BaseQuickAdapter's convert
 * callback. For each entry it picks a type icon by comparing the entry's type with the type values
 * on MyMoneyDetailInfo.Companion. It then fills the title, time and amount, and colours the amount
 * by isPlus. The Context is kept only to read colour resources.
 */
package app.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.data.MyMoneyDetailInfo;

/**
 * 我的 - 零钱 - 明细列表适配器
 */
public final class MoneyDetailAdapter extends BaseQuickAdapter<MyMoneyDetailInfo, BaseViewHolder> {
    public final Context context;
    public ArrayList<MyMoneyDetailInfo> moneyDetails;

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, @NotNull MyMoneyDetailInfo moneyDetail) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(moneyDetail, "moneyDetail");
        String type = moneyDetail.getType();
        // The receipt icon is the default. It stays when the type equals the receipt value, and
        // also when the type matches none of the withdrawal, reward, invitation, cost or punish
        // values.
        int icon = R.mipmap.ic_detailed_receipt;
        // areEqual compares with equals and tolerates null on either side, so a null type simply
        // falls through the comparisons.
        if (!Intrinsics.areEqual(type, MyMoneyDetailInfo.Companion.getTypeReceipt())) {
            if (Intrinsics.areEqual(type, MyMoneyDetailInfo.Companion.getTypeWithdrawal())) {
                icon = R.mipmap.ic_detailed_withdrawal;
            } else if (Intrinsics.areEqual(type, MyMoneyDetailInfo.Companion.getTypeReward())) {
                icon = R.mipmap.ic_detailed_reward;
            } else if (Intrinsics.areEqual(type, MyMoneyDetailInfo.Companion.getTypeInvitation())) {
                icon = R.mipmap.ic_detailed_invitation;
            } else if (Intrinsics.areEqual(type, MyMoneyDetailInfo.Companion.getTypeCost())) {
                icon = R.mipmap.ic_detailed_cost;
            } else if (Intrinsics.areEqual(type, MyMoneyDetailInfo.Companion.getTypePunish())) {
                icon = R.mipmap.ic_detailed_punish;
            } else {
                Intrinsics.areEqual(type, MyMoneyDetailInfo.Companion.getTypeOther());
            }
        }

        viewHolder.setImageResource(R.id.iv_type, icon);
        // Each setText returns the holder, which lets the three text fields be set in one chained
        // call.
        viewHolder.setText(R.id.tv_title, moneyDetail.getTradeName()).setText(R.id.tv_date, moneyDetail.getTradeTime()).setText(R.id.tv_money, moneyDetail.getTradeNum());
        // Positive entries get the orange tip colour and all others get the normal text colour.
        // Both branches set a colour, so a reused row does not keep the previous entry's colour.
        if (moneyDetail.isPlus()) {
            viewHolder.setTextColor(R.id.tv_money, this.context.getResources().getColor(R.color.color_tip_orange));
        } else {
            viewHolder.setTextColor(R.id.tv_money, this.context.getResources().getColor(R.color.color_text_normal));
        }
    }

    public MoneyDetailAdapter(@NotNull Context context, @NotNull ArrayList<MyMoneyDetailInfo> moneyDetails) {
        super(R.layout.item_me_money_detail, moneyDetails);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(moneyDetails, "moneyDetails");
        this.context = context;
        this.moneyDetails = moneyDetails;
    }
}
