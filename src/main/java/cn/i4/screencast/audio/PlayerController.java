package cn.i4.screencast.audio;

import android.media.MediaPlayer;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import java.io.IOException;

/**
 * The one player of the audio page: plays a file from its path, pauses it, and reports its
 * duration and position in milliseconds.
 */
public class PlayerController {

    private static final PlayerController INSTANCE = new PlayerController();

    private final MediaPlayer mediaPlayer = new MediaPlayer();

    public static PlayerController getInstance() {
        return INSTANCE;
    }

    /** Pauses what is playing; does nothing when nothing is. */
    public PlayerController pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        return this;
    }

    /** Starts path from its beginning, in place of whatever was loaded. */
    public void play(String path) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException | IllegalStateException e) {
            Logger.e("cannot play " + path + ": " + e);
        }
    }

    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mediaPlayer.setOnPreparedListener(listener);
    }
}
