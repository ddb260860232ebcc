/*
 * Pull-to-refresh header for SmartRefreshLayout that plays Lottie animations in three phases.
 * While the user drags, onMoving plays the front animation slice by slice, from the last recorded
 * progress playOffset to the current drag percent. On release, onReleased plays a one-shot release
 * animation, and an animator listener switches to a looping animation once it ends. onFinish plays
 * the end animation or shows the error view. onStateChanged resets playOffset, isReleased and the
 * view visibility when a new pull starts, so these fields carry state across the callbacks of one
 * pull.
 */
package cn.i4.mobile.commonsdk.app.utils.smartRefreshLayout

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.i4.mobile.commonres.R
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils

import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

import me.hgj.jetpackmvvm.ext.util.dp2px

//基于 Lottie 动画的下拉刷新 Header
class I4ClassicsHeader constructor(context: Context) : LinearLayout(
    context
), RefreshHeader {
    private var headText: AppCompatTextView? = null
    private var mLottieAnimationView: LottieAnimationView? = null
    private var errorView: AppCompatImageView? = null
    /**
     * Progress of the front animation already played, on the same 0 to 1 scale as the drag
     * percent; reset to 0 on PullDownToRefresh.
     */
    var playOffset = 0f
    /**
     * Set by onReleased so that later onMoving calls no longer replay the front animation; cleared
     * when a new pull starts.
     */
    var isReleased = false

    init {
        val baseView =
            LayoutInflater.from(context).inflate(R.layout.public_refresh_head_i4, null)
        // Inflated without a parent, so the height is fixed here at 100dp rather than taken from
        // the layout XML.
        baseView.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, dp2px(100))
        // Logs the measured height after layout, since the view's height is still 0 at this point.
        baseView.post(Runnable { Logger.d(">>>>>>>>>height " + baseView.height) })
        mLottieAnimationView = baseView.findViewById(R.id.head_lottie1)
        headText = baseView.findViewById(R.id.head_text)
        errorView = baseView.findViewById(R.id.head_error)
        addView(baseView)
    }

    override fun getView(): View { //真实的视图就是自己，不能返回null
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle { //指定为平移，不能null
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {}
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    private var mHasInit = false //初始化标志位
    private var kernel: RefreshKernel? = null//刷新内核
    override fun onInitialized(
        kernel: RefreshKernel,
        height: Int,
        maxDragHeight: Int
    ) { //初始化
        this.kernel = kernel
        //请求刷新布局为本组件绘制背景色
        kernel.requestDrawBackgroundFor(
            this,
            ResUtils.getColor(R.color.public_color_EDEFF9)
        )
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Percent values above 1 are skipped, and a slice plays only once the drag has moved more
        // than 0.2 past playOffset. Example: from 0, a percent of 0.25 plays 0 to 0.25; a later
        // 0.45 plays 0.25 to 0.45; a following 0.6 does nothing, since the gap is only 0.15.
        if (percent <= 1 && !isReleased) {
            if (percent - playOffset > 0.2f) {
                if (mLottieAnimationView != null) {
                    mLottieAnimationView!!.clearAnimation()
                    mLottieAnimationView!!.setAnimation("ring_lottie_refresh_head_load_front.json")
                    mLottieAnimationView!!.loop(false)
                    // Limits playback to the new slice, so the animation advances with the finger
                    // instead of replaying from its start.
                    mLottieAnimationView!!.setMinAndMaxProgress(playOffset, percent)
                    mLottieAnimationView!!.playAnimation()
                }
                // 记录已播放到的进度
                playOffset = percent
            }
        }
        if (!mHasInit) {
            mHasInit = true
        }
    }

    /**
     * 设置 lottie 动画
     */
    private fun setLottieAnimationView(isLoop: Boolean, name: String, resId: Int) {
        headText?.setText(resId)
        if (mLottieAnimationView != null) {
            mLottieAnimationView!!.clearAnimation()
            mLottieAnimationView!!.setAnimation(name)
            mLottieAnimationView!!.loop(isLoop)
            mLottieAnimationView!!.playAnimation()
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        isReleased = true
        var isUpdate = false
        if (null != mLottieAnimationView) {
            // Old listeners are removed first so that a listener from an earlier release cannot
            // also fire; the new one is added before playback starts so that the end of the
            // release animation is caught.
            mLottieAnimationView!!.removeAllAnimatorListeners()
            mLottieAnimationView!!.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (!isUpdate) { //只在第一次结束时切换为循环动画
                        isUpdate = true
                        setLottieAnimationView(
                            true, "ring_lottie_refresh_head_load_pine.json",
                            R.string.public_refresh_head_in
                        )
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        // Plays once; its end triggers the listener above, which swaps in the looping pine
        // animation with the same text.
        setLottieAnimationView(
            false, "ring_lottie_refresh_head_load_release.json",
            R.string.public_refresh_head_in
        )
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Removing the listener keeps the release callback from replacing the end animation with
        // the loop if the release animation is still running.
        mLottieAnimationView?.removeAllAnimatorListeners()
        if (success) {
            setLottieAnimationView(
                false, "ring_lottie_refresh_head_load_end.json",
                R.string.public_refresh_head_end
            )
            Logger.d("duration time >>> " + mLottieAnimationView?.duration?.toInt()!!)
        } else {
            if (null != errorView) {
                errorView!!.visibility = VISIBLE
            }
            // On failure the Lottie view is hidden, so the end animation plays unseen and only the
            // error icon and the error string remain visible.
            if (null != mLottieAnimationView) {
                mLottieAnimationView!!.visibility = GONE
            }

            setLottieAnimationView(
                false, "ring_lottie_refresh_head_load_end.json",
                R.string.public_refresh_footer_error
            )
            Logger.d("duration time >>> " + mLottieAnimationView?.duration?.toInt()!!)
        }
        return 800 //控制延迟 800 毫秒后关闭刷新动画
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        Logger.d("newState >>>> $newState")
        when (newState) {
            // Entered at the start of each pull, so it undoes what onReleased and a failed
            // onFinish left behind: the release flag, the progress offset, the error icon and the
            // hidden animation.
            RefreshState.PullDownToRefresh -> {
                isReleased = false
                playOffset = 0f
                //开始下拉，重置状态

                if (errorView != null) {
                    errorView!!.visibility = GONE
                }
                if (mLottieAnimationView != null) {
                    mLottieAnimationView!!.visibility = VISIBLE
                }
                headText?.setText(R.string.public_refresh_head_front)
            }
            RefreshState.RefreshReleased -> {
            }
            else -> {
            }
        }
    }
}
