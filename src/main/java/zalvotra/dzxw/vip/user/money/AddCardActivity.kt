/*
 * Collects a bank card's holder name, number and branch detail from text fields, plus a bank,
 * province and city held in fields, checks them in a fixed order and posts them as one JSON body
 * through NetEngine's user API. The listeners attached in addListener are each given the activity
 * itself, and so is the AddCardCallback that receives the request's reply. The cash-out flag
 * arrives through the intent built by createIntent and is read back in initData.
 */
package zalvotra.dzxw.vip.user.money

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Button
import android.widget.Toast
import app.dialog.ContextKt
import app.money.listener.AddCardCallback
import app.money.listener.BankCityClickListener
import app.money.listener.BankNameClickListener
import app.money.listener.NotificationClickListener
import app.money.listener.SubmitClickListener
import edu.jalvitro.app.network.managers.NetEngine
import app.network.toJsonBody
import zalvotra.dzxw.vip.R
import zalvotra.dzxw.vip.base.BaseActivity

class AddCardActivity : BaseActivity() {

    var isFromCashOut = false

    /**
     * These strings are the JSON keys of the add-card request body, and the branch text travels
     * under bankDetail.
     */
    private val KEY_REALNAME = "realName"
    private val KEY_CARDNUMBER = "cardNumber"
    private val KEY_BANKNAME = "bankName"
    private val KEY_PROVINCE = "province"
    private val KEY_CITY = "city"
    private val KEY_ADDITIONAL = "bankDetail"

    /**
     * All three start empty. submit refuses to send until selectBank and selectCity hold text,
     * while selectProvince is sent as it stands.
     */
    var selectBank = ""
    var selectProvince = ""
    var selectCity = ""

    companion object {
        @JvmOverloads
        fun createIntent(context: Context, isFromCashOut: Boolean = false): Intent {
            return Intent(context, AddCardActivity::class.java)
                    .putExtra("isFromCashOut", isFromCashOut)
        }
    }


    override fun initData() {
        // A missing intent and a missing extra both yield false.
        isFromCashOut = intent?.getBooleanExtra("isFromCashOut", false) ?: false
    }

    override fun addListener() {
        findViewById<ImageView>(R.id.iv_notification)?.setOnClickListener(NotificationClickListener(this))
        findViewById<LinearLayout>(R.id.ll_bank_name)?.setOnClickListener(BankNameClickListener(this))
        findViewById<TextView>(R.id.tv_bank_city)?.setOnClickListener(BankCityClickListener(this))
        findViewById<Button>(R.id.bt_next)?.setOnClickListener(SubmitClickListener(this))
    }

    override fun contentViewLayoutId() = R.layout.activity_add_card

    override fun initView() {}


    /**
     * Checks run in the order name, card number, bank, city, branch detail, and the first empty
     * one shows its toast and returns, so only one message appears per tap. showLoading is reached
     * only once all of them pass.
     */
    fun submit() {
        // The !! makes submit throw if the layout lacks any of these three fields. The values are
        // trimmed, so whitespace-only input counts as empty.
        val realName = findViewById<EditText>(R.id.et_name_input)!!.text.toString().trim()
        val cardNumber = findViewById<EditText>(R.id.et_ic_card_number_input)!!.text.toString().trim()
        val bankDetail = findViewById<EditText>(R.id.et_ic_card_info_input)!!.text.toString().trim()

        if (realName.isEmpty()) {
            ContextKt.showToast(this, "请输入真实姓名", Toast.LENGTH_SHORT)
            return
        }
        if (cardNumber.isEmpty()) {
            ContextKt.showToast(this, "请输入银行卡号", Toast.LENGTH_SHORT)
            return
        }
        if (selectBank.isEmpty()) {
            ContextKt.showToast(this, "请选择开户行", Toast.LENGTH_SHORT)
            return
        }
        if (selectCity.isEmpty()) {
            ContextKt.showToast(this, "请选择省和市", Toast.LENGTH_SHORT)
            return
        }
        if (bankDetail.isEmpty()) {
            ContextKt.showToast(this, "请填写所在银行支行", Toast.LENGTH_SHORT)
            return
        }

        showLoading("")
        val jsonMap = HashMap<String, String>()
        jsonMap[KEY_REALNAME] = realName
        jsonMap[KEY_CARDNUMBER] = cardNumber
        jsonMap[KEY_BANKNAME] = selectBank
        jsonMap[KEY_PROVINCE] = selectProvince
        jsonMap[KEY_CITY] = selectCity
        jsonMap[KEY_ADDITIONAL] = bankDetail

        NetEngine.getInstance().userApi.addBankCard(jsonMap.toJsonBody()).enqueue(AddCardCallback( this))
    }
}
