/*
 * Controls LottieAnimationView playback in two ways: a binding adapter driven by a boolean, and a
 * plain helper for lists where only the selected item animates.
 */
package cn.i4.mobile.commonsdk.app.original.ui.binding

import androidx.databinding.BindingAdapter

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger

import com.airbnb.lottie.LottieAnimationView

/**
 * 描述：Lottie动画View的绑定适配器
 */
object LottieAnimationBindingAdapter {

    @JvmStatic
    @BindingAdapter("playAnimation", requireAll = false)
    fun playAnimation(lottieAnimationView: LottieAnimationView, isPlay: Boolean) {
        Logger.d("isPlayer >>>$isPlay")
        // false pauses only an animation that is running, so the view keeps its current frame
        // instead of resetting.
        when (isPlay) {
            true -> lottieAnimationView.playAnimation()
            else -> {
                if (lottieAnimationView.isAnimating) {
                    lottieAnimationView.pauseAnimation()
                }
            }
        }
    }


    /**
     * lottieAnimatorView 播放控制
     * @param itemIndex 列表项下标
     * @param selectedIndex 选中项下标
     * @param lottieAnimatorView 播放动画的View
     */
    fun playAnimationControl(
        itemIndex: Int,
        selectedIndex: Int,
        lottieAnimatorView: LottieAnimationView
    ): Unit {
        // The selected item starts only when it is idle, so repeated calls do not restart it.
        // Every other item is cancelled and set back to progress 0, its first frame.
        if (itemIndex == selectedIndex) {//选中项
            if (!lottieAnimatorView.isAnimating) {//未播放
                lottieAnimatorView.playAnimation()
            }
        } else {//未选中项
            lottieAnimatorView.cancelAnimation()
            lottieAnimatorView.progress = 0f
        }
    }
}
