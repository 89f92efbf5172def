/*
 * Reads the screen's pixel height and width from the default display of the window manager, and
 * finds the status bar height by reading an internal dimension resource id through reflection.
 */
package app.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenUtils {

    fun getScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metric = DisplayMetrics()
        // getMetrics fills the new DisplayMetrics in place, so heightPixels is read only after
        // this call.
        windowManager.defaultDisplay.getMetrics(metric)
        return metric.heightPixels
    }

    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metric = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metric)
        return metric.widthPixels
    }

    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        try {
            // Reflection yields the resource id. If the class or field is missing, or anything
            // else throws, the error is printed and the method returns 0.
            val dimenClass = Class.forName("com.android.internal.R\$dimen")
            val dimens = dimenClass.newInstance()
            val field = dimenClass.getField("status_bar_height")
            val resourceId = Integer.parseInt(field.get(dimens).toString())
            result = context.resources.getDimensionPixelSize(resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }
}
