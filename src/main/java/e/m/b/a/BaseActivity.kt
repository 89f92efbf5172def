/*
 * Base class for screens that share a toolbar layout. onCreate inflates layout_toolbar, puts the
 * layout from getLayoutId into its content_frame, and sets the result as the content view. It then
 * installs the toolbar as the support action bar with the ic_back icon and calls initListener,
 * initView and initData in that order. The other methods set the toolbar's title, its back control
 * and a right-side button. The text and image forms of the right button exclude each other:
 * showing one hides the other.
 */
package e.m.b.a

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.R
import app.dialog.ViewVisibilityKt
import app.util.StatusBarUtil
import android.support.annotation.ColorInt
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v7.app.AppCompatActivity

/**
 * colorRes defaults to white and is passed to the status bar setup in onCreate.
 */
abstract class BaseActivity(private val colorRes: Int = android.R.color.white) : AppCompatActivity(){
    fun setHomeAsUpEnabled(upEnabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(upEnabled)
        supportActionBar?.setHomeButtonEnabled(upEnabled)
    }



    fun getColorRes() = colorRes

    fun initToolbar(){
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Does nothing when the current layout has no view with the toolbar id.
        toolbar?.let { ViewVisibilityKt.hideView(it) }
    }

    abstract fun getLayoutId(): Int

    abstract fun initListener()

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(this)
        val parent: ViewGroup = window.decorView.rootView as ViewGroup
        // The decor root is given only so the layout params resolve. Because attachToRoot is
        // false, setContentView attaches the view later.
        val rootView = inflater.inflate(R.layout.layout_toolbar, parent, false)

        val layoutId = getLayoutId()
        // A layoutId of 0 or less skips the subclass content, which leaves only the toolbar
        // layout.
        if (layoutId > 0) {
            val contentView: View? = LayoutInflater.from(this).inflate(layoutId,rootView.findViewById<FrameLayout>(R.id.content_frame),false)
            if (contentView != null) {
                rootView.findViewById<FrameLayout>(R.id.content_frame)?.addView(contentView, 0)
            }
        }
        // This must come before the findViewById calls below, because they search the content that
        // is set here.
        setContentView(rootView)
        StatusBarUtil.INSTANCE.setStatusBarColor(this.window,this,colorRes)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setBackBtnImage(R.drawable.ic_back)
        // Clears the action bar's own title so that only the custom toolbar_tv_title shows text.
        // The override setTitle(title) then copies the activity title into that view.
        supportActionBar?.setTitle("")
        setTitle(title)
        // The subclass hooks run only after the toolbar and its back button are set up.
        initListener()
        initView()
        initData()
    }

    /**
     * Writes to the custom title TextView, not to the action bar.
     */
    override fun setTitle(title: CharSequence) {
        findViewById<TextView>(R.id.toolbar_tv_title)?.text = title
    }

    override fun setTitle(@StringRes titleId: Int) {
        findViewById<TextView>(R.id.toolbar_tv_title)?.setText(titleId)
    }

    /**
     * Turns off the home-as-up icon and shows a text back control. Its click handler wraps l in
     * ClickOrBackFallbackListener.
     */
    fun setBackBtnStr(@StringRes backStringId: Int, l: View.OnClickListener? = null) {
        setHomeAsUpEnabled(false)
        findViewById<TextView>(R.id.toolbar_tv_back)?.setText(backStringId)
        findViewById<TextView>(R.id.toolbar_tv_back)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.toolbar_tv_back)?.setOnClickListener(ClickOrBackFallbackListener(this, l))
    }

    fun setRightImageButtonEnable(@DrawableRes resId: Int, l: View.OnClickListener? = null) {
        findViewById<ImageView>(R.id.toolbar_iv_title_right)?.setImageResource(resId)
        findViewById<ImageView>(R.id.toolbar_iv_title_right)?.setOnClickListener(l)
        findViewById<ImageView>(R.id.toolbar_iv_title_right)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.toolbar_tv_title_right)?.visibility = View.GONE
    }

    /**
     * Uses the toolbar's navigation icon and hides the text back control, which reverses
     * setBackBtnStr. onCreate calls this for every screen.
     */
    fun setBackBtnImage(@DrawableRes resId: Int, l: View.OnClickListener? = null) {
        setHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(resId)
        findViewById<TextView>(R.id.toolbar_tv_back)?.visibility = View.GONE
        findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener(ClickOrBackListener(this, l))
    }

    /**
     * Does the same as the string-resource overload, except that it wraps l in
     * ClickOrBackDefaultListener.
     */
    fun setBackBtnStr(backStr: String, l: View.OnClickListener? = null) {
        setHomeAsUpEnabled(false)
        findViewById<TextView>(R.id.toolbar_tv_back)?.text = backStr
        findViewById<TextView>(R.id.toolbar_tv_back)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.toolbar_tv_back)?.setOnClickListener(ClickOrBackDefaultListener(this, l))
    }

    /**
     * colorId is a resolved colour int, not a resource id. A null value keeps the current text
     * colour.
     */
    fun setRightTextButtonEnable(@StringRes rightBtnId: Int, @ColorInt colorId: Int? = null, l: View.OnClickListener? = null) {
        findViewById<TextView>(R.id.toolbar_tv_title_right)?.setText(rightBtnId)
        colorId?.let {
            findViewById<TextView>(R.id.toolbar_tv_title_right)?.setTextColor(colorId)
        }
        findViewById<TextView>(R.id.toolbar_tv_title_right)?.setOnClickListener(l)
        findViewById<TextView>(R.id.toolbar_tv_title_right)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.toolbar_iv_title_right)?.visibility = View.GONE
    }

    fun setRightTextButtonEnable(rightBtnStr: String, @ColorInt colorId: Int? = null, l: View.OnClickListener? = null) {
        findViewById<TextView>(R.id.toolbar_tv_title_right)?.text = rightBtnStr
        colorId?.let {
            findViewById<TextView>(R.id.toolbar_tv_title_right)?.setTextColor(colorId)
        }
        findViewById<TextView>(R.id.toolbar_tv_title_right)?.setOnClickListener(l)
        findViewById<TextView>(R.id.toolbar_tv_title_right)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.toolbar_iv_title_right)?.visibility = View.GONE
    }

}
