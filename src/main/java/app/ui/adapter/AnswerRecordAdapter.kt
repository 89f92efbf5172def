/*
 * Binds each AnswerRecordInfo to a row of item_answer_record: teacher, subject and grade texts,
 * the appraisal label, the avatar through Glide and a star mark. The isNeedAppraise flag decides
 * the visibility flags of tv_appraise, tv_grade and sv_score, and taps on tv_grade are registered
 * with the adapter's child click handling.
 */
package app.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.sanrenxing.core.widget.StarView
import com.bumptech.glide.Glide
import app.dialog.ContextKt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import zalvotra.dzxw.vip.R
import zalvotra.dzxw.vip.user.data.AnswerRecordInfo

class AnswerRecordAdapter(val context: Context?, private val datas: ArrayList<AnswerRecordInfo>) :
    BaseQuickAdapter<AnswerRecordInfo, BaseViewHolder>(R.layout.item_answer_record, datas) {

    override fun convert(viewHolder: BaseViewHolder, answerRecordInfo: AnswerRecordInfo) {
        // tv_appraise gets true only when no appraisal is needed and evaluateLabel is non-empty;
        // every other case gets false.
        if (!answerRecordInfo.isNeedAppraise) {
            if (!answerRecordInfo.evaluateLabel.isNullOrEmpty()) {
                viewHolder.setGone(R.id.tv_appraise, true)
            } else {
                viewHolder.setGone(R.id.tv_appraise, false)
            }
        } else {
            viewHolder.setGone(R.id.tv_appraise, false)
        }
        // tv_grade and sv_score always get opposite flags, so exactly one of the two is set to
        // true in each row.
        if (answerRecordInfo.isNeedAppraise) {
            viewHolder.setGone(R.id.tv_grade, true)
            viewHolder.setGone(R.id.sv_score, false)
        } else {
            viewHolder.setGone(R.id.tv_grade, false)
            viewHolder.setGone(R.id.sv_score, true)
        }
        viewHolder.setText(R.id.tv_name, answerRecordInfo.teacherNick)
            .setText(R.id.tv_course, answerRecordInfo.subjectName)
            .setText(R.id.tv_class, answerRecordInfo.gradeName)
            .setText(R.id.tv_appraise, answerRecordInfo.evaluateLabel)
            .addOnClickListener(R.id.tv_grade)
            .setOnTouchListener(R.id.sv_score, ConsumeTouchListener.INSTANCE)
        val cardLayout =
            viewHolder.getView<LinearLayout>(R.id.ll_container)
        val params = cardLayout.layoutParams as LinearLayout.LayoutParams
        // Only the row at the last index of datas gets an 8 dp bottom margin; the else branch
        // resets it to 0 because a recycled view may still carry the 8 from an earlier last row.
        if (viewHolder.layoutPosition == datas.size - 1) {
            params.bottomMargin = ContextKt.dpToPx(context, 8)
        } else {
            params.bottomMargin = ContextKt.dpToPx(context, 0)
        }
        viewHolder.getView<LinearLayout>(R.id.ll_container)
            .layoutParams = params
        if (context != null) {
            Glide.with(context)
                .load(answerRecordInfo.teacherAvatar)
                .into(viewHolder.getView<ImageView>(R.id.iv_avatar))
        }
        // A null evaluateGrade is shown as a mark of 0.
        val mark = answerRecordInfo.evaluateGrade ?: 0f
        viewHolder.getView<StarView>(R.id.sv_score)
            .setMark(mark)
    }
}
