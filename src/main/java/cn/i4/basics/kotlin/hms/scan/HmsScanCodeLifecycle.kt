/*
 * Embeds an HMS scan-kit RemoteView in a FrameLayout and drives it from a LifecycleOwner. onCreate
 * builds the view with a centred bounding box, wires its result callback and adds it full-size to
 * the layout, while the other callbacks only forward lifecycle events to the view. Because those
 * callbacks dereference remoteView with !!, onCreate must run before any of them.
 */
package cn.i4.basics.kotlin.hms.scan

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import com.huawei.hms.hmsscankit.RemoteView

class HmsScanCodeLifecycle (
        var activity: Activity?,
        var savedInstanceState: Bundle?,
        var scanResult : UnPeekLiveData<String>,
        private var frameLayout: FrameLayout):DefaultLifecycleObserver{
    private var remoteView: RemoteView? = null
    private val SCAN_FRAME_SIZE = 200

    override fun onCreate(owner: LifecycleOwner) {
        //为了扫码展示效果，定制化设置扫码框的大小。
        val density = Utils.getContext().resources.displayMetrics.density
        // Scales the frame side by screen density, so density 3.0 gives 600 pixels, truncated to
        // an Int.
        val mScanFrameSize = (SCAN_FRAME_SIZE * density).toInt()
        val rect = Rect()
        val screenWidth = Utils.getContext().resources.displayMetrics.widthPixels
        val screenHeight = Utils.getContext().resources.displayMetrics.heightPixels

        // Centres the box on screen: width 1080 and side 600 give left 240 and right 840; top and
        // bottom come from the height the same way.
        rect.left = screenWidth / 2 - mScanFrameSize / 2
        rect.right = screenWidth / 2 + mScanFrameSize / 2
        rect.top = screenHeight / 2 - mScanFrameSize / 2
        rect.bottom = screenHeight / 2 + mScanFrameSize / 2

        remoteView = RemoteView.Builder().setContext(activity).setBoundingBox(rect).setFormat(0).build()
        remoteView!!.onCreate(savedInstanceState)

        remoteView!!.setOnResultCallback { result ->
            scanResult.setValue(result[0].originalValue);
            frameLayout.removeView(remoteView);
        }

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        frameLayout.addView(remoteView, params)
    }

    override fun onStart(owner: LifecycleOwner) {
        remoteView!!.onStart();
    }

    override fun onResume(owner: LifecycleOwner) {
        remoteView!!.onResume();
    }

    override fun onStop(owner: LifecycleOwner) {
        remoteView!!.onStop();
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Takes the view off the layout before releasing it, which covers the case where no scan
        // result ever arrived.
        frameLayout.removeView(remoteView);
        remoteView!!.onDestroy();
    }

    override fun onPause(owner: LifecycleOwner) {
        remoteView!!.onPause();
    }
}
