package app.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import e.d.a.d_2
import e.e.a.a.a.p
import e.e.a.a.a.l_2
import framework.kit.core.dialog.dpToPx
import framework.kit.core.dialog.loadStringArray
import zalvotra.dzxw.vip.R
import zalvotra.dzxw.vip.user.data.MyOrderInfo

class MyOrderAdapter(val context: Context, private val datas: ArrayList<MyOrderInfo>) :
    l_2<MyOrderInfo, p>(R.layout.item_my_order, datas) {

    override fun a(viewHolder: p, myOrderInfo: MyOrderInfo) {
        val cardLayout =
            viewHolder.c<LinearLayout>(R.id.ll_container)
        val params = cardLayout.layoutParams as LinearLayout.LayoutParams
        if (viewHolder.layoutPosition == datas.size - 1) {
            params.bottomMargin = dpToPx(context, 8)
        } else {
            params.bottomMargin = dpToPx(context, 0)
        }
        viewHolder.c<LinearLayout>(R.id.ll_container)
            .layoutParams = params
        d_2.f(context)
            .load(
                myOrderInfo
                    .avatar
            )
            .a(viewHolder.c<ImageView>(R.id.iv_avatar))
        viewHolder.a(R.id.tv_date, myOrderInfo.createTime)
            .a(R.id.tv_name, myOrderInfo.nickName)
            .a(R.id.tv_class, gradeName(myOrderInfo.grade ?: ""))
            .a(R.id.tv_course, subjectName(myOrderInfo.subject ?: ""))
            .a(R.id.tv_teach_time, myOrderInfo.duration)
            .a(R.id.tv_appraise, myOrderInfo.evaluateInfo)
        if (!myOrderInfo.evaluateInfo.isNullOrEmpty()) {
            viewHolder.b(R.id.tv_appraise, true)
        } else {
            viewHolder.b(R.id.tv_appraise, false)
        }
    }

    private fun gradeName(id: String): String {
        var grade = id
        val gradeArray = context.loadStringArray( R.array.grade)
        if (gradeArray != null) {
            // Grade ids are 1-based; unknown ids are shown as they are
            val number = grade.toIntOrNull()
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
        when (id) {
            "1" -> subject = "语文"
            "2" -> subject = "数学"
            "3" -> subject = "英语"
        }
        return subject
    }
}
