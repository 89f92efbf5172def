/*
 * Routes a click on the attached view to the player activity's back-press handling, so the view
 * acts like the system back key.
 */
package app.core.main.player;

import android.view.View;

import zalvotra.dzxw.vip.player.VideoPlayerActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }

    public BackPressClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
