/*
 * Static helpers that map a playing flag and a progress value onto a PlayPauseView.
 */
package cn.i4.screencast.ui.databinding;

import cn.i4.basics.ui.view.PlayPauseView;

public class PlayerBindingAdapter {
    public static void isPlaying(PlayPauseView view, boolean playing) {
        if(playing){
            view.play();
        }else {
            view.pause();
        }
    }

    public static void playerProgress(PlayPauseView view, float progress) {
        // Zero or negative progress is ignored, so the view keeps whatever progress it showed
        // before.
        if(progress>0){
            view.setProgress(progress);
        }
    }
}
