/*
 * Runs an account settings screen: initView fills the avatar, name, masked phone and WeChat/QQ
 * nicknames from the intent extra and the UserStore session, then wires the row clicks. Each
 * action starts an asynchronous NetEngine or OssManager request and passes this activity to a
 * callback object, so the result is handled outside this class. A picked photo comes back through
 * onActivityResult, and its path goes to an OSS upload. Third-party binding goes through
 * tryAuthUser, which checks permissions first, and thirdAuth, which starts the share SDK login.
 */
package zalvotra.dzxw.vip.user

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.PictureLauncher
import app.navigation.Navigator
import edu.jalvitro.app.network.managers.NetEngine
import app.network.toJsonBody
import app.oss.OssManager
import app.social.auth.ShareAuthHelper
import app.ui.user.AvatarListCallback
import app.ui.user.AvatarRefreshCallback
import app.ui.user.AvatarUploadCallback
import app.ui.user.PermissionCallback
import app.ui.user.ClearCacheClickListener
import app.ui.user.LogoutClickListener
import app.ui.user.ShareAuthCallback
import app.ui.user.UploadCallback
import app.ui.user.UserFieldCallback
import app.main.core.user.session.UserStore
import com.bumptech.glide.Glide
import com.karumi.dexter.Dexter
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.umeng.socialize.UMShareAPI
import de.hdodenhof.circleimageview.CircleImageView
import zalvotra.dzxw.vip.R
import zalvotra.dzxw.vip.base.BaseActivity
import zalvotra.dzxw.vip.bean.oss.OssUploadPersonImageParams
import zalvotra.dzxw.vip.user.data.PupilAvatarInfo

class SettingActivity : BaseActivity() {

    private var clickTime: Int = 0
    /**
     * Read only by openAccountSettings; it stays empty unless code outside this class sets it.
     */
    var avatar: String = ""

    companion object {
        /**
         * Stores the avatar under the "userAvatar" key that initView reads; a null avatar is
         * stored as null and treated there like an empty one.
         */
        fun createIntent(context: Context, avatar: String? = null): Intent {
            val intent = Intent(context, SettingActivity::class.java)
            intent.putExtra("userAvatar", avatar)
            return intent
        }
    }

    override fun contentViewLayoutId(): Int = R.layout.activity_setting

    override fun initView() {
        var avatarUrl = intent.getStringExtra("userAvatar")
        // A null or empty extra falls back to the session avatar, and then to an empty string if
        // the session has no user info.
        if (avatarUrl.isNullOrEmpty()) {
            val infoBean = UserStore.UserSession.INSTANCE.getUserInfo()
            avatarUrl = infoBean?.userInfo?.avatar ?: ""
        }
        Glide.with(this).load(avatarUrl).into(findViewById<CircleImageView>(R.id.iv_avatar)!!)
        findViewById<TextView>(R.id.tv_user_name)?.text = UserStore.UserSession.INSTANCE.getUserName()
        var phone = UserStore.UserSession.INSTANCE.getPhone()
        // 隐藏手机号中间几位
        if (phone.length > 10) {
            // Keeps the first three characters and everything from index 7 on, so "12345678901"
            // becomes "123****8901"; numbers of ten characters or fewer are shown unchanged.
            phone = phone.substring(0, 3) + "****" +
                    phone.substring(7, phone.length)
        }
        findViewById<TextView>(R.id.tv_user_phone)?.text = phone
        findViewById<TextView>(R.id.tv_about)?.text = "版本号v1.0.5"

        val wechatNickname: String? = UserStore.UserSession.INSTANCE.getUserInfo()?.userInfo?.wxNickName
        val qqNickname: String? = UserStore.UserSession.INSTANCE.getUserInfo()?.userInfo?.qqNickName
        // An empty nickname counts as unbound, the same as null.
        if (wechatNickname.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_user_wechat)?.text = "未绑定"
        } else {
            findViewById<TextView>(R.id.tv_user_wechat)?.text = wechatNickname
        }
        if (qqNickname.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_user_qq)?.text = "未绑定"
        } else {
            findViewById<TextView>(R.id.tv_user_qq)?.text = qqNickname
        }

        findViewById<LinearLayout>(R.id.ll_user_avatar)?.setOnClickListener { this.changeStudentAvatar() }
        // 2 and 3 are the type codes that tryAuthUser passes on to PermissionCallback.
        findViewById<LinearLayout>(R.id.ll_user_wechat)?.setOnClickListener { tryAuthUser(2) }
        findViewById<LinearLayout>(R.id.ll_user_qq)?.setOnClickListener { tryAuthUser(3) }
        findViewById<LinearLayout>(R.id.ll_clear_cache)?.setOnClickListener(ClearCacheClickListener(this))

        findViewById<Button>(R.id.bt_logout)?.setOnClickListener(LogoutClickListener(this))

        findViewById<LinearLayout>(R.id.ll_about)?.setOnClickListener {
            clickTime++
        }
    }

    override fun addListener() {
    }

    override fun initData() {
    }

    private fun changeStudentAvatar() {
        // Shows loading before the avatar-list request; nothing in this class hides it again.
        showLoading("")
        val commonParams = HashMap<String, String>()
        // An empty map still yields a JSON body, so the request carries no fields.
        val params = commonParams.toJsonBody()
        NetEngine.getInstance()
                .userApi
                .fetchAvatarList(params)
                .enqueue(AvatarListCallback(this))
    }

    private fun changeTeacherAvatar() {
        // Opens a single-image picker with request code CHOOSE_REQUEST, the code that
        // onActivityResult checks.
        PictureLauncher.openPicker(this, false, PictureMimeType.ofImage(), true, 1, 1,
                PictureConfig.SINGLE, false, null, PictureConfig.CHOOSE_REQUEST, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the share SDK before the check below, so third-party login
        // results reach it whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        // 结果回调
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            PictureLauncher.onPickedPath(data) { path ->
                // Only the first picked item is uploaded, and its compressed path is used.
                uploadAvatar(path)
                // Loading is shown only after the upload has been started, once for each path the
                // picker callback delivers.
                showLoading("")
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share SDK instance held for this activity.
        UMShareAPI.get(this).release()
    }

    fun tryAuthUser(type: Int) {
        // Both permissions are requested together, and PermissionCallback receives the type code
        // to continue with.
        Dexter.withActivity(this)
                .withPermissions(listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE))
                .withListener(PermissionCallback(this, type))
                .check()
    }

    fun thirdAuth(type: Int) {
        //2 weixin, else qq
        val callback = ShareAuthCallback(this)
        if (type == 2)
            ShareAuthHelper.authWeixin(this, callback)
        else
            ShareAuthHelper.authQq(this, callback)
    }

    fun bindWxOrQQ(type: String, openId: String, nickName: String, tencentUnionId: String) {
        showToast("绑定中...")
        val commonParams = HashMap<String, String>()
        commonParams["type"] = type
        commonParams["openId"] = openId
        commonParams["nickName"] = nickName
        commonParams["tencentUnionId"] = tencentUnionId
        // Uses NetEngine's api service, whereas the avatar calls use userApi.
        NetEngine.getInstance()
                .api
                .bindAccount(commonParams.toJsonBody())
                .enqueue(UserFieldCallback(this, type, nickName))
    }

    private fun uploadAvatar(avatar: String) {
        val params = OssUploadPersonImageParams(avatar)
        // If OssManager.peekInstance() returns null, no upload starts and UploadCallback is never
        // called.
        OssManager.peekInstance()?.uploadFiles(params, UploadCallback(this))
    }

    /**
     * Posts {avatar: url} to updateAvatar, like submitStudentAvatar; the two differ only in the
     * callback and in the toast shown there.
     */
    fun submitAvatar(url: String) {
        val params = HashMap<String, String>()
        params["avatar"] = url
        val body = params.toJsonBody()
        NetEngine.getInstance()
                .userApi
                .updateAvatar(body)
                .enqueue(AvatarRefreshCallback(this))
    }

    fun submitStudentAvatar(pupilAvatarInfo: PupilAvatarInfo) {
        showToast("头像上传中...")
        val params = HashMap<String, String>()
        // Only avatarUrl2Show is sent, but the whole PupilAvatarInfo goes to AvatarUploadCallback.
        params["avatar"] = pupilAvatarInfo.avatarUrl2Show
        val body = params.toJsonBody()
        NetEngine.getInstance()
                .userApi
                .updateAvatar(body)
                .enqueue(AvatarUploadCallback(this, pupilAvatarInfo))
    }

    fun setNickname(nickname: String) {
        // Only updates the label; no request is sent from here.
        findViewById<TextView>(R.id.tv_user_name)?.text = nickname
    }

    /**
     * The API interfaces have no endpoint for the nickname, so nothing is sent.
     */
    fun uploadNickname(nickname: String) {
    }

    /**
     * The account settings are this screen.
     */
    fun openAccountSettings() {
        // Opens a new instance of this screen with the avatar field as the extra; if the field is
        // empty, the new instance falls back to the session avatar.
        startActivity(createIntent(this, avatar))
    }

    fun showLoginPage() {
        // Passes this activity to the shared Navigator to open the login screen.
        Navigator.instance.openLogin(this)
    }
}
