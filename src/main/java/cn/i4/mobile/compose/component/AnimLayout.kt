/*
 * Shows a Lottie animation inside Compose. The view is created once and remembered, then handed to
 * AndroidView. Each update pass loads the named animation, starts it and sets its repeat mode and
 * count.
 */
package cn.i4.mobile.compose.component

import android.os.Build
import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Lottie动画播放的Composable
 */
@Composable
fun Lottie(
    lottieName: String,
    lottieMode: Int = LottieDrawable.RESTART,
    lottieCount: Int = Int.MAX_VALUE, // 循环播放
    modifier: Modifier = Modifier) {

    val context = LocalContext.current

    // Remembering keeps one view instance across recompositions, so the factory returns the same
    // view each time.
    val view = remember { LottieAnimationView(context) }
    AndroidView(
        factory = { view },
        modifier = modifier,
        update = {
            it.setAnimation(lottieName)
            it.playAnimation()
            it.repeatMode = lottieMode
            it.repeatCount = lottieCount
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The version check limits this call to Android M and later.
                it.foregroundGravity = Gravity.CENTER
            }
        })
}
