/*
 * Row-tap handler for the answer-record list. It reads the tapped AnswerRecordInfo and, when the
 * fragment has a context and the record has a non-empty video URL, asks Navigator.instance to open
 * the video player, passing the subject name along.
 */
package app.ui.user;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.navigation.Navigator;
import zalvotra.dzxw.vip.user.AnswerFragment;
import zalvotra.dzxw.vip.user.data.AnswerRecordInfo;

/**
 * A record with a class recording opens it in the video player.
 */
public final class AnswerRecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AnswerFragment fragment;

    public AnswerRecordItemClickListener(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Context context = this.fragment.getContext();
        AnswerRecordInfo info = (AnswerRecordInfo) adapter.getItem(position);
        if (context != null && info != null) {
            String videoUrl = info.getVideoUrl();
            if (videoUrl != null && videoUrl.length() > 0) {
                String subjectName = info.getSubjectName();
                // A null subject name is passed as the empty string. Rows without a video do
                // nothing on tap.
                Navigator.instance.openVideoPlayer(context, videoUrl, subjectName != null ? subjectName : "");
            }
        }
    }
}
