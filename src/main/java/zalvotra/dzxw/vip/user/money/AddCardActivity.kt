package zalvotra.dzxw.vip.user.money

import android.content.Context
import android.content.Intent
import app.dialog.showToast
import app.loading.showLoading
import app.money.listener.AddCardCallback
import app.money.listener.BankCityClickListener
import app.money.listener.BankNameClickListener
import app.money.listener.NotificationClickListener
import app.money.listener.SubmitClickListener
import app.network.client.ApiFactory
import app.network.toJsonBody
import kotlinx.android.synthetic.main.activity_add_card.*
import zalvotra.dzxw.vip.R
import zalvotra.dzxw.vip.base.BaseActivity

/**
 * Screen for entering a bank card; the form is checked in field order and the first empty field
 * stops submission with a toast.
 */
class AddCardActivity : BaseActivity() {

    private var isFromCashOut = false

    private val KEY_REALNAME = "realName"
    private val KEY_CARDNUMBER = "cardNumber"
    private val KEY_BANKNAME = "bankName"
    private val KEY_PROVINCE = "province"
    private val KEY_CITY = "city"
    private val KEY_ADDITIONAL = "bankDetail"

    private var selectBank = ""
    private var selectProvince = ""
    private var selectCity = ""

    companion object {
        fun createIntent(context: Context, isFromCashOut: Boolean = false): Intent {
            return Intent(context, AddCardActivity::class.java)
                    .putExtra("isFromCashOut", isFromCashOut)
        }
    }


    /**
     * A missing intent or extra leaves isFromCashOut false, the same as a plain launch.
     */
    override fun initData() {
        isFromCashOut = intent?.getBooleanExtra("isFromCashOut", false) ?: false
    }

    override fun addListener() {
        iv_notification.setOnClickListener(NotificationClickListener(this))
        ll_bank_name.setOnClickListener(BankNameClickListener(this))
        tv_bank_city.setOnClickListener(BankCityClickListener(this))
        bt_next.setOnClickListener(SubmitClickListener(this))
    }

    override fun contentViewLayoutId() = R.layout.activity_add_card

    override fun initView() {}


    private fun submit() {
        val realName = et_name_input.text.toString().trim()
        val cardNumber = et_ic_card_number_input.text.toString().trim()
        val bankDetail = et_ic_card_info_input.text.toString().trim()

        if (realName.isEmpty()) {
            showToast(this, "请输入真实姓名")
            return
        }
        if (cardNumber.isEmpty()) {
            showToast(this, "请输入银行卡号")
            return
        }
        // selectBank, selectProvince and selectCity start empty and are only filled by a picker,
        // so an empty value means nothing was chosen.
        if (selectBank.isEmpty()) {
            showToast(this, "请选择开户行")
            return
        }
        // Only the city is checked, so a chosen city is taken to imply a chosen province.
        if (selectCity.isEmpty()) {
            showToast(this, "请选择省和市")
            return
        }
        if (bankDetail.isEmpty()) {
            showToast(this, "请填写所在银行支行")
            return
        }

        // The loading indicator is shown only after every check passes, so a rejected form never
        // leaves it on screen.
        showLoading()
        // Keys come from the KEY_ constants; a typo in a constant changes the field name the
        // server receives.
        val jsonMap = HashMap<String, String>()
        jsonMap[KEY_REALNAME] = realName
        jsonMap[KEY_CARDNUMBER] = cardNumber
        jsonMap[KEY_BANKNAME] = selectBank
        jsonMap[KEY_PROVINCE] = selectProvince
        jsonMap[KEY_CITY] = selectCity
        jsonMap[KEY_ADDITIONAL] = bankDetail

        ApiFactory.instance.userApi.addBankCard(jsonMap.toJsonBody()).enqueue(AddCardCallback( this))
    }
}
