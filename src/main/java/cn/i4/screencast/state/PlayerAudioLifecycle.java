/*
 * Ties audio playback to a lifecycle owner. On create it observes the view model's selected
 * position and plays or stops that track through the PlayerController singleton. While a track
 * plays, a timer on the main thread writes the playback fraction into the item's progress and
 * resets the item when it nears its end. release pauses the player and cancels the timer. It runs
 * on destroy and whenever a track is unchecked or finishes.
 */
package cn.i4.screencast.state;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.screencast.audio.PlayerController;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PlayerAudioLifecycle implements DefaultLifecycleObserver {


    /**
     * Serves both as the timer period in milliseconds and as the end-of-track threshold.
     */
    public static final int UPDATE_LOOPER_TIME = 500;
    public static PlayerAudioLifecycle PLAYER_AUDIO_LF;
    Disposable playerDisposable;
    AudioPlayerViewModel audioPlayerViewModel;
    /**
     * Read only in the prepared listener, which resets the item when this flag is true and then
     * clears it.
     */
    boolean isNormalPlayer;

    public PlayerAudioLifecycle(AudioPlayerViewModel audioPlayerViewModel) {
        this.audioPlayerViewModel = audioPlayerViewModel;
    }



    // The created instance is not cached, so each call while PLAYER_AUDIO_LF is null yields a new one
    public static PlayerAudioLifecycle getInstance(AudioPlayerViewModel audioPlayerViewModel) {

        if (PLAYER_AUDIO_LF == null) {
            synchronized (PlayerAudioLifecycle.class) {
                if (PLAYER_AUDIO_LF == null) {
                    return new PlayerAudioLifecycle(audioPlayerViewModel);
                }
            }
        }
        return PLAYER_AUDIO_LF;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

        // Runs for each position posted. The item's check flag decides whether to play that item
        // or stop playback.
        audioPlayerViewModel.playerPosition.observe(owner, index -> {
            Logger.d(">>>>dis" + audioPlayerViewModel.playerList.getValue().get(index).toString());
            if (audioPlayerViewModel.playerList.getValue().get(index).isCheck()) {
                // pause returns the controller, so the current sound is paused before play starts
                // the item's path.
                PlayerController.getInstance().pause().play(audioPlayerViewModel.playerList.getValue().get(index).getPath());
                getCurrentPlayerTime(index);
            } else {
                release();
            }
        });

    }


    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {


    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        release();
    }


    public void getCurrentPlayerTime(int index) {
        // Cancels any earlier timer, so only one item receives progress updates at a time.
        RxUtils.disConnect(playerDisposable);
        // Duration is read once here, before the timer starts, and reused on every tick.
        long duration = PlayerController.getInstance().getDuration();
        playerDisposable = Observable.interval(UPDATE_LOOPER_TIME, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post)).subscribe(time -> {
            long currentPosition = PlayerController.getInstance().getCurrentPosition();
            Logger.d("currentPosition>>"+currentPosition+",duration>>>"+duration);
            // For example, 2500 ms played of 10000 ms gives a progress of 0.25.
            audioPlayerViewModel.playerList.getValue().get(index).setProgress((float)currentPosition/duration);
            // With a duration of 10000 and a position of 9600, the remaining 400 ms is below 500,
            // so the item is unchecked, its progress is zeroed and playback is released.
            if (duration - currentPosition < UPDATE_LOOPER_TIME) {
                audioPlayerViewModel.playerList.getValue().get(index).setCheck(false);
                audioPlayerViewModel.playerList.getValue().get(index).setProgress(0);
                release();
            }
        });
        // Each call replaces the prepared listener with one bound to this index.
        PlayerController.getInstance().setOnPreparedListener(mediaPlayer -> {
            Logger.d("currentPosition>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            if(isNormalPlayer){
                Logger.d("isNormalPlayer>>>>>>>>>>>>>");
                audioPlayerViewModel.playerList.getValue().get(index).setCheck(false);
                audioPlayerViewModel.playerList.getValue().get(index).setProgress(0);
                release();
                isNormalPlayer=false;
            }
        });

    }

    /**
     * Does not touch the item's check or progress state. The callers above reset those themselves
     * where needed.
     */
    public void release() {
        PlayerController.getInstance().pause();
        RxUtils.disConnect(playerDisposable);
    }



}
