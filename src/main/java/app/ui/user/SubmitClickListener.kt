/*
 * Handles the submit tap on CustomerServiceActivity: blank input is refused with a toast;
 * otherwise an empty activity.getContent() leads to the commit toast and commitContent(), and a
 * non-empty one to uploadContent().
 */
package app.ui.user

import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.dialog.ContextKt
import zalvotra.dzxw.vip.R
import zalvotra.dzxw.vip.user.CustomerServiceActivity

class SubmitClickListener(val activity: CustomerServiceActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The !! throws if the activity has no et_input view; the trimmed text is only checked
        // here and is not passed on.
        val input = activity.findViewById<EditText>(R.id.et_input)!!
        val trim = input.text.toString().trim()
        if (trim.isEmpty()) {
            Toast.makeText(activity, "请填写内容", Toast.LENGTH_SHORT).show()
            return
        }
        if (activity.getContent().isEmpty()) {
            activity.showToast(
                ContextKt.loadString(activity, R.string.commit)
            )
            activity.commitContent()
        } else {
            activity.uploadContent()
        }
    }
}
