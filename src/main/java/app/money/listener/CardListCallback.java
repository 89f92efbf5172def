/*
 * Handles the bank-card list reply on the cash-out screen, the second request that screen waits
 * on. It stores the list, preselects a card through CardSelectClickListener.selectCard, and
 * records status 1 or 2 before calling apiDone.
 */
package app.money.listener;

import android.widget.TextView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback.BaseCallback;
import app.dialog.ContextKt;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.data.IcCardInfo;
import zalvotra.dzxw.vip.user.data.IcCardInfoList;
import zalvotra.dzxw.vip.user.money.CashOutActivity;

/**
 * Takes the bank cards and selects the first one; either way the card status is set so the
 * loading ends once the balance is back too.
 */
public final class CardListCallback extends BaseCallback<IcCardInfoList> {

    public final CashOutActivity activity;

    public CardListCallback(CashOutActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable IcCardInfoList data) {
        List<IcCardInfo> list = data != null ? data.getList() : null;
        // A null body or a null list becomes an empty list, so getCardList is not null after a
        // success.
        activity.setCardList(list != null ? list : CollectionsKt.<IcCardInfo>emptyList());
        // With no cards, nothing is preselected; otherwise the card at index 0 is handed to
        // selectCard.
        if (!activity.getCardList().isEmpty()) {
            IcCardInfo first = activity.getCardList().get(0);
            CardSelectClickListener.selectCard(activity, first);
        }
        activity.setCardListApiStatus(1);
        activity.apiDone();
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        activity.setCardListApiStatus(2);
        activity.apiDone();
        ContextKt.showToast$default(activity, String.valueOf(throwable.getMessage()), 0, 2, null);
    }
}
