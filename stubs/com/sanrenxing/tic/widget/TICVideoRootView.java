// Stand-in for Tencent TIC's TICVideoRootView, in the package the app names: a column of
// TXCloudVideoViews, one per user id (local view first). There is no video, so the views stay empty.
package com.sanrenxing.tic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TICVideoRootView extends LinearLayout {
    private String userId = "";

    public TICVideoRootView(Context context) {
        this(context, null);
    }

    public TICVideoRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addVideoView();
    }

    public void setUserId(String userId) {
        this.userId = userId != null ? userId : "";
    }

    public TXCloudVideoView getVideoView(int index) {
        View child = index >= 0 && index < getChildCount() ? getChildAt(index) : null;
        return child instanceof TXCloudVideoView ? (TXCloudVideoView) child : null;
    }

    public TXCloudVideoView getVideoView(String id) {
        if (id == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            TXCloudVideoView view = getVideoView(i);
            if (view != null && id.equals(view.getUserId())) {
                return view;
            }
        }
        return null;
    }

    /** The view of this id, else a free one (or a new one) taken for it. */
    public TXCloudVideoView getLayout(String id) {
        TXCloudVideoView view = getVideoView(id);
        if (view != null) {
            return view;
        }
        for (int i = 1; i < getChildCount(); i++) {
            TXCloudVideoView free = getVideoView(i);
            if (free != null && free.getUserId().isEmpty()) {
                free.setUserId(id);
                return free;
            }
        }
        view = addVideoView();
        view.setUserId(id);
        return view;
    }

    /** Frees and hides the view of this id. */
    public void removeView(String id) {
        TXCloudVideoView view = getVideoView(id);
        if (view != null) {
            view.setUserId("");
            view.setVisibility(GONE);
        }
    }

    private TXCloudVideoView addVideoView() {
        TXCloudVideoView view = new TXCloudVideoView(getContext());
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1F));
        return view;
    }
}
