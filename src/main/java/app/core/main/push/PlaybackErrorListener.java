/*
 * Releases the sound player when playback fails; returning true marks the error handled, so the
 * completion listener is not called as well.
 */
package app.core.main.push;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final SoundHelper helper;

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        helper.release();
        return true;
    }

    public PlaybackErrorListener(SoundHelper helper) {
        this.helper = helper;
    }
}
