/*
 * Exposes a data binding attribute that passes an Int from a layout expression straight to
 * CircleProgress.setProgress, without any range checking.
 */
package cn.i4.mobile.commonsdk.app.original.ui.binding

import androidx.databinding.BindingAdapter

import cn.i4.mobile.commonsdk.app.view.progressbar.CircleProgress

import kotlin.jvm.JvmStatic

object ProgressAdapter {
/**
 * Data binding attribute progress_progress sets the CircleProgress progress.
 */
@BindingAdapter("progress_progress")
@JvmStatic fun progress_progress(circleProgressBar: CircleProgress, progress: Int) {
        circleProgressBar.setProgress(progress)
    }
}
