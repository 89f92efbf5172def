/*
 * Covers the teacher wallet screens: balance and money details, cash-out with an SMS code, and the
 * step-by-step add-card form. teacherWithIncome builds income through the backend: it signs in a
 * student and a teacher, certifies the teacher, runs the given number of finished orders between
 * them and leaves the app acting as the teacher. addCard registers a bank card through the user
 * API before the cash-out screen opens. The cash-out tests open the confirm dialog with
 * openCashOutDialog and cancel the activity's timer at the end, and popupView fetches the latest
 * popup for the add-card pickers.
 */
package zalvotra.dzxw.vip.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import app.network.RequestBodiesKt;
import backend.BackendServer;
import edu.jalvitro.app.network.managers.NetEngine;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.Screens;
import zalvotra.dzxw.vip.bean.LoginDataBean;
import zalvotra.dzxw.vip.user.money.AddCardActivity;
import zalvotra.dzxw.vip.user.money.CashOutActivity;
import zalvotra.dzxw.vip.user.money.MyMoneyDetailActivity;
import zalvotra.dzxw.vip.user.money.TeacherMyMoneyActivity;

/** Issue 14: my money, money details, cash out, add a card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    /**
     * The teacher signs in second and becomes current, but as(teacher) is still needed at the end
     * because finishedOrders switches to the student for each order.
     */
    static LoginDataBean teacherWithIncome(int orders) throws Exception {
        LoginDataBean student = UserTestSupport.signIn("2");
        LoginDataBean teacher = UserTestSupport.signIn("1");
        UserTestSupport.certifyTeacher(teacher);
        UserTestSupport.finishedOrders(student, teacher, orders);
        UserTestSupport.as(teacher);
        return teacher;
    }

    /**
     * Fixed holder, bank and branch are sent; only the card number varies, so the screen's last
     * four digits identify the card.
     */
    static void addCard(String number) throws Exception {
        NetEngine.Companion.getInstance().getUserApi().addBankCard(RequestBodiesKt.toJsonBody(UserTestSupport.map("realName", "王老师",
                "cardNumber", number, "bankName", "招商银行", "province", "北京市", "city", "北京市", "bankDetail", "中关村支行"))).execute();
    }

    @Test
    public void myMoneyShowsBalanceAndOpensTheDetails() throws Exception {
        UserTestSupport.signIn("1");
        Robolectric.buildActivity(MyMoneyDetailActivity.class).setup();
        UserTestSupport.idle();
        // A teacher with no orders gets the empty-details toast once the details screen loads.
        assertEquals("无资金明细记录", ShadowToast.getTextOfLatestToast());

        // Two finished orders give a non-zero balance and two detail rows labelled 答疑收入.
        teacherWithIncome(2);
        TeacherMyMoneyActivity money = Robolectric.buildActivity(TeacherMyMoneyActivity.class).setup().get();
        UserTestSupport.idle();
        assertFalse("0.00".equals(UserTestSupport.text(money, R.id.tv_balance)));
        money.findViewById(R.id.ll_money_detail).performClick();
        assertEquals(MyMoneyDetailActivity.class.getName(), shadowOf(money).getNextStartedActivity().getComponent().getClassName());

        // A new details activity is built directly, since Robolectric records the started intent
        // without launching it.
        MyMoneyDetailActivity details = Robolectric.buildActivity(MyMoneyDetailActivity.class).setup().get();
        UserTestSupport.idle();
        RecyclerView rv = details.findViewById(R.id.rv_money_detail);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(UserTestSupport.shows(details, "答疑收入"));
        Screens.show(details, "user-money-details");
        ListsTest.scrollToEnd(rv);
        // Scrolling to the end of the two rows brings the toast that there is no more data.
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps cash-out-all to fill the amount, then the cash-out button; a dialog that did not open
     * fails here.
     */
    static Dialog openCashOutDialog(CashOutActivity activity) {
        activity.findViewById(R.id.tv_cash_out_all).performClick();
        activity.findViewById(R.id.bt_cash_out).performClick();
        Dialog dialog = Screens.openDialog();
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void cashOutWithTheSmsCode() throws Exception {
        LoginDataBean teacher = teacherWithIncome(1);
        addCard("6225880012345678");
        CashOutActivity activity = Robolectric.buildActivity(CashOutActivity.class).setup().get();
        UserTestSupport.idle();
        // The card row shows the bank name with the card's last four digits, so 6225880012345678
        // appears as 招商银行(5678).
        assertEquals("招商银行(5678)", UserTestSupport.text(activity, R.id.tv_cash_out_card_name));

        Dialog dialog = openCashOutDialog(activity);
        String amount = ((EditText) activity.findViewById(R.id.et_cash_out_count_input)).getText().toString();
        // The dialog repeats the amount that cash-out-all put into the input.
        assertEquals(amount, ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        TextView send = dialog.findViewById(R.id.tv_send_verify_code);
        send.performClick();
        UserTestSupport.idle();
        // After sending, the button is disabled and shows a countdown containing digits.
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString().matches(".*\\d+.*"));
        Screens.show(activity, "user-cash-out-dialog");

        // The code is read from the backend for the teacher's phone, the same way signIn reads the
        // login code.
        String code = BackendServer.lastSmsCode(teacher.getUserInfo().getPhone());
        ((EditText) dialog.findViewById(R.id.et_verify_code)).setText(code);
        dialog.findViewById(R.id.tv_confirm).performClick();
        UserTestSupport.idle();
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The countdown timer is cancelled so it stops before the next test.
        activity.getTimer().cancel();
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessage() throws Exception {
        teacherWithIncome(1);
        addCard("6225880087654321");
        CashOutActivity activity = Robolectric.buildActivity(CashOutActivity.class).setup().get();
        UserTestSupport.idle();
        Dialog dialog = openCashOutDialog(activity);
        dialog.findViewById(R.id.tv_send_verify_code).performClick();
        UserTestSupport.idle();
        ((EditText) dialog.findViewById(R.id.et_verify_code)).setText("000000");
        dialog.findViewById(R.id.tv_confirm).performClick();
        UserTestSupport.idle();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.contains("验证码"));
        activity.getTimer().cancel();
    }

    /**
     * Returns the content of the most recent popup the application shadow recorded; a missing
     * popup fails the test.
     */
    static View popupView() {
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup.getContentView();
    }

    @Test
    public void addACardStepByStep() throws Exception {
        UserTestSupport.signIn("1");
        AddCardActivity activity = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        View submit = activity.findViewById(R.id.bt_next);
        // Each submit stops at the first empty field, so the toasts come in the form's order:
        // name, card number, bank, province and city, then branch.
        submit.performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_name_input)).setText("王老师");
        submit.performClick();
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_ic_card_number_input)).setText("6222020200112233");
        submit.performClick();
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_bank_name).performClick();
        ListView banks = popupView().findViewById(R.id.lv_bank);
        // performItemClick with a null view selects by position; position 0 is 中国工商银行.
        banks.performItemClick(null, 0, 0);
        assertEquals("中国工商银行", UserTestSupport.text(activity, R.id.tv_bank_name));
        submit.performClick();
        assertEquals("请选择省和市", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_bank_city).performClick();
        ListView areas = popupView().findViewById(R.id.lv_area);
        // The same list is clicked twice: position 4 picks the province, then position 0 picks the
        // first city, giving 河北省 石家庄市.
        areas.performItemClick(null, 4, 4);
        areas.performItemClick(null, 0, 0);
        assertEquals("河北省 石家庄市", UserTestSupport.text(activity, R.id.tv_bank_city));
        submit.performClick();
        assertEquals("请填写所在银行支行", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_ic_card_info_input)).setText("长安支行");
        // With every field filled the card is sent, the success toast shows and the activity
        // finishes.
        submit.performClick();
        UserTestSupport.idle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
