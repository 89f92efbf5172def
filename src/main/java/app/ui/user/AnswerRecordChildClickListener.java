/*
 * Handles child-view taps in the answer-record list. Only a tap on the tv_grade view acts, and
 * only while the fragment has a context and a record exists at that position. It then builds an
 * EvaluateDialog for the record's order id and passes it an EvaluateDoneAction bound to the
 * fragment, which the dialog runs when done.
 */
package app.ui.user;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.dialog.EvaluateDialog;
import zalvotra.dzxw.vip.R;
import zalvotra.dzxw.vip.user.AnswerFragment;
import zalvotra.dzxw.vip.user.data.AnswerRecordInfo;

/**
 * The rate button of a record not yet rated opens the evaluate dialog; once it is sent the list
 * reloads.
 */
public final class AnswerRecordChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AnswerFragment fragment;

    public AnswerRecordChildClickListener(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Context context = this.fragment.getContext();
        if (context != null && view.getId() == R.id.tv_grade) {
            AnswerRecordInfo info = (AnswerRecordInfo) adapter.getItem(position);
            if (info != null) {
                new EvaluateDialog(context, info.getOrderId()).show(new EvaluateDoneAction(this.fragment));
            }
        }
    }
}
