/*
 * Plays one bundled sound through a lazily created MediaPlayer held by a single static
 * SoundHelper, which Companion.getInstance creates on first use. play builds the player if none
 * exists and starts it unless it is already playing. Completion and error listeners both call
 * release, which stops, resets and frees the player and clears the field.
 */
package app.core.main.push;

import android.media.MediaPlayer;

import app.util2.AppHelper;

import org.jetbrains.annotations.Nullable;

import zalvotra.dzxw.vip.R;

public final class SoundHelper {
    public static SoundHelper instance;
    public static final Companion Companion = new Companion();
    public MediaPlayer mediaPlayer;

    public static final SoundHelper getCurrentInstance() {
        return instance;
    }

    public final void play() {
        if (this.mediaPlayer == null) {
            this.mediaPlayer = MediaPlayer.create(AppHelper.getContext(), R.raw.autdio);
        }
        MediaPlayer player = this.mediaPlayer;
        // A call while the sound is still playing is ignored rather than restarting it.
        if (player != null && !player.isPlaying()) {
            player.setOnCompletionListener(new PlaybackCompleteListener(this));
            player.setOnErrorListener(new PlaybackErrorListener(this));
            player.start();
        }
    }

    public final void release() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.stop();
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        // Nulling the field makes the next play create a new player, since a released MediaPlayer
        // cannot be reused.
        this.mediaPlayer = null;
    }

    public static final void setCurrentInstance(SoundHelper helper) {
        instance = helper;
    }

    public static final class Companion {
        public Companion() {
        }

        @Nullable
        public final SoundHelper getInstance() {
            if (SoundHelper.getCurrentInstance() == null) {
                SoundHelper.setCurrentInstance(new SoundHelper());
            }
            return SoundHelper.getCurrentInstance();
        }
    }
}
