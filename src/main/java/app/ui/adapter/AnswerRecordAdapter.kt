package app.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.sanrenxing.core.widget.StarView
import e.d.a.d_2
import e.e.a.a.a.p
import e.e.a.a.a.l_2
import framework.kit.core.dialog.dpToPx
import zalvotra.dzxw.vip.R
import zalvotra.dzxw.vip.user.data.AnswerRecordInfo

class AnswerRecordAdapter(val context: Context?, private val datas: ArrayList<AnswerRecordInfo>) :
    l_2<AnswerRecordInfo, p>(R.layout.item_answer_record, datas) {

    override fun a(viewHolder: p, answerRecordInfo: AnswerRecordInfo) {
        if (!answerRecordInfo.isNeedAppraise) {
            if (!answerRecordInfo.evaluateLabel.isNullOrEmpty()) {
                viewHolder.b(R.id.tv_appraise, true)
            } else {
                viewHolder.b(R.id.tv_appraise, false)
            }
        } else {
            viewHolder.b(R.id.tv_appraise, false)
        }
        if (answerRecordInfo.isNeedAppraise) {
            viewHolder.b(R.id.tv_grade, true)
            viewHolder.b(R.id.sv_score, false)
        } else {
            viewHolder.b(R.id.tv_grade, false)
            viewHolder.b(R.id.sv_score, true)
        }
        viewHolder.a(R.id.tv_name, answerRecordInfo.teacherNick)
            .a(R.id.tv_course, answerRecordInfo.subjectName)
            .a(R.id.tv_class, answerRecordInfo.gradeName)
            .a(R.id.tv_appraise, answerRecordInfo.evaluateLabel)
            .a(R.id.tv_grade)
            .a(R.id.sv_score, ConsumeTouchListener)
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
        if (context != null) {
            d_2.f(context)
                .load(answerRecordInfo.teacherAvatar)
                .a(viewHolder.c<ImageView>(R.id.iv_avatar))
        }
        val mark = answerRecordInfo.evaluateGrade ?: 0f
        viewHolder.c<StarView>(R.id.sv_score)
            .setMark(mark)
    }
}
