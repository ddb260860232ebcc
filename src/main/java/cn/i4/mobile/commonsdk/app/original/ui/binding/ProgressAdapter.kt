package cn.i4.mobile.commonsdk.app.original.ui.binding

import androidx.databinding.BindingAdapter

import cn.i4.mobile.commonsdk.app.ui.view.progressbar.CircleProgressBar

import kotlin.jvm.JvmStatic

object ProgressAdapter {
/**
 * Data binding attribute progress_progress sets the CircleProgressBar progress.
 */
@BindingAdapter("progress_progress")
@JvmStatic fun progress_progress(circleProgressBar: CircleProgressBar, progress: Int) {
        circleProgressBar.setProgress(progress)
    }
}
