/*
 * Binding helpers for the ring players' album cover (ring_include_player and
 * ring_include_topic_player). musicCoverRoteAnimationTopic starts an endless rotation of the cover
 * while a list is loaded in the player (allState true) and stops and resets it otherwise;
 * musicCoverRoteAnimationTopicState pauses the rotation while playback is paused and resumes it
 * while playing. The animator is kept in the view's tag slot R.id.ring_play_icon_animator.
 * addPlayAlbum lists the album cover images the view models cycle through with getAlbumIndex.
 */
package cn.i4.mobile.ring.ui.binding

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import cn.i4.mobile.ring.R

object PlayerMusicBindingAdapter {

    @JvmStatic
    fun addPlayAlbum(): List<Int> = listOf(
        R.mipmap.ring_ic_play_album1,
        R.mipmap.ring_ic_play_album2,
        R.mipmap.ring_ic_play_album3
    )

    @JvmStatic
    fun musicCoverRoteAnimationTopic(view: AppCompatImageView, start: Boolean) {
        val animator = coverAnimator(view)
        if (start) {
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
            view.rotation = 0f
        }
    }

    @JvmStatic
    fun musicCoverRoteAnimationTopicState(view: AppCompatImageView, playing: Boolean) {
        val animator = coverAnimator(view)
        if (!animator.isStarted) return
        if (playing) animator.resume() else animator.pause()
    }

    private fun coverAnimator(view: AppCompatImageView): ObjectAnimator {
        (view.getTag(R.id.ring_play_icon_animator) as? ObjectAnimator)?.let { return it }
        return ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 8000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            view.setTag(R.id.ring_play_icon_animator, this)
        }
    }
}
