/*
 * Shows the teacher's wallet screen: its layout, the title, and three tappable rows whose
 * listeners each receive this activity. The balance request is an empty map turned into a JSON
 * body and sent asynchronously from onResume, with TeacherBalanceCallback handling the reply.
 * initData is empty, so nothing is fetched anywhere else.
 */
package zalvotra.dzxw.vip.user.money;

import android.content.Context;
import android.content.Intent;


import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.money.listener.AddCardEntryClickListener;
import app.money.listener.CashOutEntryClickListener;
import app.money.listener.MoneyDetailEntryClickListener;
import app.money.listener.TeacherBalanceCallback;
import app.network.RequestBodiesKt;
import edu.jalvitro.app.network.managers.NetEngine;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.base.BaseActivity;

/**
 * 我的钱包: the teacher's balance, with entries to the money details, cash out and add card. The
 * balance is loaded again each time the screen comes back.
 */
public final class TeacherMyMoneyActivity extends BaseActivity {
    /**
     * Builds the Intent that opens this screen from any Context.
     */
    public static final IntentFactory companion = new IntentFactory();

    public TeacherMyMoneyActivity() {
        // default constructor arguments of BaseActivity
        super(0, 1, null);
    }

    @Override
    public int contentViewLayoutId() {
        return R.layout.activity_teacher_my_money;
    }

    @Override
    public void addListener() {
        findView(R.id.ll_money_detail).setOnClickListener(new MoneyDetailEntryClickListener(this));
        findView(R.id.ll_cash_out).setOnClickListener(new CashOutEntryClickListener(this));
        findView(R.id.ll_add_card).setOnClickListener(new AddCardEntryClickListener(this));
    }

    @Override
    public void initView() {
        setTitle("我的钱包");
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // enqueue returns at once and the reply reaches TeacherBalanceCallback later; the callback
        // holds this activity, so the screen may already be paused or gone when it arrives.
        NetEngine.Companion.getInstance().getUserApi().fetchTeacherBalance(RequestBodiesKt.toJsonBody(new HashMap<String, String>())).enqueue(new TeacherBalanceCallback(this));
    }



    public static final class IntentFactory {
        public IntentFactory() {
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            return new Intent(context, TeacherMyMoneyActivity.class);
        }
    }
}
