/*
 * Binds each MyOrderInfo to a row of item_my_order: avatar through Glide, date, name, teaching
 * duration, appraisal text, and grade and subject ids turned into display names. The two private
 * helpers do those lookups; both fall back to the raw id, and a null grade or subject is first
 * replaced by an empty string.
 */
package app.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import app.dialog.ContextKt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import zalvotra.dzxw.vip.R
import zalvotra.dzxw.vip.user.data.MyOrderInfo

class MyOrderAdapter(val context: Context, private val datas: ArrayList<MyOrderInfo>) :
    BaseQuickAdapter<MyOrderInfo, BaseViewHolder>(R.layout.item_my_order, datas) {

    override fun convert(viewHolder: BaseViewHolder, myOrderInfo: MyOrderInfo) {
        val cardLayout =
            viewHolder.getView<LinearLayout>(R.id.ll_container)
        val params = cardLayout.layoutParams as LinearLayout.LayoutParams
        // Same last-row rule as the answer record list: 8 dp under the final item, reset to 0 for
        // every other row so recycled views do not keep the extra margin.
        if (viewHolder.layoutPosition == datas.size - 1) {
            params.bottomMargin = ContextKt.dpToPx(context, 8)
        } else {
            params.bottomMargin = ContextKt.dpToPx(context, 0)
        }
        viewHolder.getView<LinearLayout>(R.id.ll_container)
            .layoutParams = params
        Glide.with(context)
            .load(
                myOrderInfo
                    .avatar
            )
            .into(viewHolder.getView<ImageView>(R.id.iv_avatar))
        viewHolder.setText(R.id.tv_date, myOrderInfo.createTime)
            .setText(R.id.tv_name, myOrderInfo.nickName)
            .setText(R.id.tv_class, gradeName(myOrderInfo.grade ?: ""))
            .setText(R.id.tv_course, subjectName(myOrderInfo.subject ?: ""))
            .setText(R.id.tv_teach_time, myOrderInfo.duration)
            .setText(R.id.tv_appraise, myOrderInfo.evaluateInfo)
        // tv_appraise gets true only when evaluateInfo is non-empty.
        if (!myOrderInfo.evaluateInfo.isNullOrEmpty()) {
            viewHolder.setGone(R.id.tv_appraise, true)
        } else {
            viewHolder.setGone(R.id.tv_appraise, false)
        }
    }

    private fun gradeName(id: String): String {
        var grade = id
        val gradeArray = ContextKt.loadStringArray(context, R.array.grade)
        if (gradeArray != null) {
            // Grade ids are 1-based; unknown ids are shown as they are
            val number = grade.toIntOrNull()
            // Example: id "3" picks gradeArray[2] when the array has at least three entries; "0",
            // a number past the end of the array, or a non-number leaves the id unchanged.
            val name = if (number != null && number - 1 >= 0 && number - 1 < gradeArray.size) {
                gradeArray[number - 1]
            } else {
                grade
            }
            if (name != null) {
                grade = name
            }
        }
        return grade
    }

    private fun subjectName(id: String): String {
        var subject = id
        // Only the ids "1", "2" and "3" have fixed names; any other id is returned unchanged.
        when (id) {
            "1" -> subject = "语文"
            "2" -> subject = "数学"
            "3" -> subject = "英语"
        }
        return subject
    }
}
