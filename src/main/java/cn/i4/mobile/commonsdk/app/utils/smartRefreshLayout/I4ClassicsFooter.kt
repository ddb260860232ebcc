/*
 * Load-more footer for SmartRefreshLayout that switches one inflated layout between a Lottie
 * animation and a line of text. The refresh layout drives it through callbacks: onInitialized
 * keeps the kernel and asks for a transparent background, and onStateChanged starts the looping
 * loading animation when the state becomes Loading. onFinish on failure and setNoMoreData(true)
 * hide the animation and show an error or no-more-data message. Only the Loading state hides the
 * text again, so a message stays up until the next load starts.
 */
package cn.i4.mobile.commonsdk.app.utils.smartRefreshLayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import cn.i4.mobile.commonres.R
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils

import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

//基于 Lottie 动画的加载更多 Footer
class I4ClassicsFooter
constructor(context: Context) : LinearLayout(context), RefreshFooter {
    // Nullable because findViewById gives null when the inflated layout lacks the id; every use
    // checks for null first.
    private var mLottieAnimationView: LottieAnimationView? = null
    private var footerText: AppCompatTextView? = null

    init {
        // Inflated without a parent, so the layout params of the XML root are dropped; the next
        // line sets full width and wrapped height explicitly.
        val baseView = LayoutInflater.from(context).inflate(R.layout.public_refresh_footer_i4, null)
        baseView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mLottieAnimationView = baseView.findViewById(R.id.head_lottie1)
        footerText = baseView.findViewById(R.id.head_text)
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
        //请求刷新布局为本组件绘制透明背景
        kernel.requestDrawBackgroundFor(
            this,
            ResUtils.getColor(R.color.public_color_transparent)
        )
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        if (!mHasInit) {
            mHasInit = true
        }
    }

    /**
     * 设置 lottie 动画
     */
    private fun setLottieAnimationView(isLoop: Boolean, name: String, resId: Int) {
        // Switches the footer to animation mode: the text is hidden, and the named Lottie asset is
        // loaded and played, looping when isLoop is true.
        if (mLottieAnimationView != null) {
            mLottieAnimationView!!.visibility = VISIBLE
        }
        if (footerText != null) {
            footerText!!.visibility = GONE
        }
        if (null != mLottieAnimationView) {
            mLottieAnimationView?.clearAnimation()
            mLottieAnimationView?.setAnimation(name)
            mLottieAnimationView?.loop(isLoop)
            mLottieAnimationView?.playAnimation()
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (!success) {
            if (null != mLottieAnimationView) {
                mLottieAnimationView!!.visibility = GONE
            }
            if (footerText != null) {
                footerText!!.text = context.resources.getString(R.string.public_refresh_footer_error)
            }
            if (footerText != null) {
                footerText!!.visibility = VISIBLE
            }
        }
        // On success no view is changed and 0 is returned, so the footer closes without showing
        // any message.
        return if (success) 0 else 500//失败时延迟 500 毫秒后关闭加载动画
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
        Logger.d("newState >>>>$newState")
        // Only Loading acts; PullUpCanceled and every other state leave the views as they are, so
        // an error or no-more-data message persists while the user drags again.
        when (newState) {
            RefreshState.PullUpCanceled -> {
            }
            RefreshState.Loading -> {
                setLottieAnimationView(
                    true, "ring_lottie_refresh_footer_loading.json",
                    R.string.public_refresh_footer_not_data
                )
            }
            else -> {
            }
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    // Returns the flag unchanged; passing false does not bring the animation back, which reappears
    // only when the next Loading state calls setLottieAnimationView.
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) { //显示无更多数据
            if (null != mLottieAnimationView) {
                mLottieAnimationView!!.visibility = GONE
            }
            if (footerText != null) {
                footerText!!.text = context.resources
                    .getString(R.string.public_refresh_footer_not_data)
            }
            if (footerText != null) {
                footerText!!.visibility = VISIBLE
            }
        }
        return noMoreData
    }
}
