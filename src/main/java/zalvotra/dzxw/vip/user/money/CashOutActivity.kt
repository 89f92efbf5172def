/*
 * Runs a withdrawal screen. On start it shows one loading indicator and fires a card-list request
 * and a balance request side by side, and apiDone hides the indicator only after both status
 * fields leave 0. showCashOutDialog builds a dialog that shows the typed amount and hands its
 * send-code and confirm views to listeners that are given the activity, and showTimeCount starts a
 * one-second countdown timer. cashOut posts the amount, the chosen card id and the SMS code. The
 * dialog's views are kept in fields so that sendBtnState and showTimeCount can toggle them later.
 */
package zalvotra.dzxw.vip.user.money

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.util.ArrayMap
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.money.listener.AccountCallback
import app.money.listener.CardListCallback
import app.money.listener.CardSelectClickListener
import app.money.listener.CashOutAllClickListener
import app.money.listener.CashOutApiCallback
import app.money.listener.CashOutButtonClickListener
import app.money.listener.CashOutCallback
import app.money.listener.CashOutClickListener
import app.money.listener.CashOutTextWatcher
import app.money.listener.CountdownTimerTask
import app.money.listener.DialogFocusListener
import app.money.listener.VerifyCodeConfirmListener
import edu.jalvitro.app.network.managers.NetEngine
import app.network.toJsonBody
import app.util3.ErrorUtils
import java.util.Timer
import zalvotra.dzxw.vip.R
import zalvotra.dzxw.vip.base.BaseActivity
import zalvotra.dzxw.vip.user.data.IcCardInfo

class CashOutActivity : BaseActivity() {

    var money = 0
    /**
     * 0 means the request has not finished. apiDone treats any other value as finished, while only
     * 1 counts as OK in the checks below.
     */
    var cardListApiStatus = 0
    var teacherAccountApiStatus = 0

    /**
     * These are set from the most recently built dialog, so later toggles act on that dialog's
     * views.
     */
    var sendVerifyCodeTv: TextView? = null
    var confirmTv: TextView? = null
    var timer: Timer? = null
    var selectCardId = ""
    var cardList = listOf<IcCardInfo>()

    val handler = Handler()
    /**
     * Countdown length: countTime starts at 60, and the timer task runs once every 1000 ms.
     */
    val totalTime = 60
    var countTime = totalTime

    private fun isCardListApiStatusOk(): Boolean = cardListApiStatus == 1
    private fun isAccountApiStatusOk(): Boolean = this.teacherAccountApiStatus == 1


    // Hides the loading indicator once both initial requests have finished
    fun apiDone() {
        // Example: with the card status at 1 and the balance status at 0 the indicator stays; once
        // the balance status becomes any nonzero value, the next call dismisses it.
        if (teacherAccountApiStatus != 0 && cardListApiStatus != 0) {
            dismissLoading()
        }
    }
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CashOutActivity::class.java)
        }
    }

    fun showCashOutDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater
                .from(this)
                .inflate(R.layout.dialog_cashout, null)
        val verifyCodeTv = dialogView.findViewById<TextView>(R.id.et_verify_code)!!

        val moneyTv = dialogView.findViewById<TextView>(R.id.tv_money)!!
        sendVerifyCodeTv = dialogView.findViewById<TextView>(R.id.tv_send_verify_code)
        confirmTv = dialogView.findViewById<TextView>(R.id.tv_confirm)

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        // Copies the trimmed amount text at the moment the dialog opens, so later edits to the
        // field do not update it.
        moneyTv.text = findViewById<EditText>(R.id.et_cash_out_count_input)!!.text.toString().trim()
        sendVerifyCodeTv?.setOnClickListener(CashOutClickListener(this))

        verifyCodeTv.onFocusChangeListener = DialogFocusListener(dialog)
        confirmTv?.setOnClickListener(VerifyCodeConfirmListener(this, verifyCodeTv, dialog))


        // AlertDialog builds its own content when it is first shown, so the custom view is set on
        // the window after show() to replace it. The empty BitmapDrawable then replaces the
        // default window background.
        dialog.show()
        dialog.window?.setContentView(dialogView)
        dialog.window?.setBackgroundDrawable(BitmapDrawable())
    }

    fun showTimeCount() {
        // Cancelling the previous timer keeps a second tap from running two countdowns at once.
        timer?.cancel()
        timer = null
        timer = Timer()
        sendVerifyCodeTv?.isEnabled = false
        // The first tick runs at once (delay 0), then every second on the Timer's own thread.
        timer?.schedule(CountdownTimerTask(this), 0, 1000)
    }

    override fun initData() {
        // Both requests go out with empty JSON bodies and share one loading indicator.
        showLoading("")
        val cardListMap = HashMap<String, String>()
        NetEngine.getInstance().userApi.fetchCardList(cardListMap.toJsonBody()).enqueue(CardListCallback(this))

        val accountMap = HashMap<String, String>()
        NetEngine.getInstance().userApi.fetchTeacherBalance(accountMap.toJsonBody()).enqueue(AccountCallback(this))
    }


    override fun addListener() {
        findViewById<TextView>(R.id.tv_cash_out_all)?.setOnClickListener(CashOutAllClickListener(this))
        findViewById<RelativeLayout>(R.id.rl_cash_out_card_select)?.setOnClickListener(CardSelectClickListener(this))
        findViewById<EditText>(R.id.et_cash_out_count_input)?.addTextChangedListener(CashOutTextWatcher(this))
        findViewById<Button>(R.id.bt_cash_out)?.setOnClickListener(CashOutButtonClickListener(this))
    }

    override fun contentViewLayoutId() = R.layout.activity_cash_out

    override fun initView() {}

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so the task no longer runs after the screen is gone.
        timer?.cancel()
    }

    fun cashOut(verifyCode: String) {
        showLoading("")
        val jsonMap = HashMap<String, String>()
        val tradeMoney = findViewById<EditText>(R.id.et_cash_out_count_input)!!.text.toString().trim()
        // The amount field's text is passed through yuanToCents and sent as a string, alongside
        // selectCardId as bankId.
        jsonMap["tradeNumber"] = ErrorUtils.INSTANCE.yuanToCents(tradeMoney).toString()
        jsonMap["bankId"] = selectCardId
        jsonMap["smsCode"] = verifyCode
        NetEngine.getInstance().userApi.withdraw(jsonMap.toJsonBody()).enqueue(CashOutApiCallback(this))
    }

    fun sendMsg(phone: String) {
        // Disabling the send view and showing loading before enqueueing blocks repeat sends while
        // the request is in flight.
        sendBtnState(false)
        val jsonMap = ArrayMap<String, String>()
        jsonMap["phone"] = phone
        val sendSmsCode = NetEngine.getInstance().api.sendSms(jsonMap.toJsonBody())
        sendSmsCode.enqueue(CashOutCallback(this))
    }

    fun sendBtnState(isCanPress: Boolean) {
        // true re-enables sending and hides loading; false shows loading and disables the send
        // view.
        if (isCanPress) {
            dismissLoading()
            sendVerifyCodeTv?.isEnabled = true
        } else {
            showLoading("")
            sendVerifyCodeTv?.isEnabled = false
        }
    }
}
