/*
 * Releases the shared sound player once playback finishes, so the next play call creates a fresh
 * player.
 */
package app.core.main.push;

import android.media.MediaPlayer;

public final class PlaybackCompleteListener implements MediaPlayer.OnCompletionListener {
    public final SoundHelper helper;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        helper.release();
    }

    public PlaybackCompleteListener(SoundHelper helper) {
        this.helper = helper;
    }
}
