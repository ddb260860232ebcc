/*
 * A Fragment with no UI of its own that opens this app's details page in system settings and calls
 * back when the user returns from it. getRxPermissionResultFragment attaches at most one instance
 * per FragmentManager under its class-name tag. addOnBackPageResult stores the listener, and
 * requestSystemAlertWindowPermissionNow starts the settings screen with request code 1, which
 * onActivityResult matches to fire that listener.
 */
package cn.i4.mobile.commonsdk.app.original.utils.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import com.blankj.utilcode.util.AppUtils

/**
 * 混合模拟rxPermission
 */
class RxPermissionResultFragment : Fragment() {
    /**
     * Null until addOnBackPageResult is called. A later call replaces it, and because the tagged
     * instance is reused, only the last listener set is notified.
     */
    private var onBackPageResult: OnBackPageResult? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d("requestCode >>> $requestCode")
        //如果是权限设置页返回来
        if (requestCode == 1) {
            // Fires on any return from the settings page. resultCode and data are not checked, so
            // this does not confirm that anything was granted.
            onBackPageResult?.onBackResult()
        }
    }

    fun requestSystemAlertWindowPermissionNow(): RxPermissionResultFragment {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
        intent.data = uri
        startActivityForResult(intent, 1)
        return this
    }

    fun addOnBackPageResult(onBackPageResult: OnBackPageResult): RxPermissionResultFragment {
        this.onBackPageResult = onBackPageResult
        return this
    }

    /**
     * 接口
     */
    interface OnBackPageResult {
        /**
         * 返回权限页之后回调
         */
        fun onBackResult()
    }

    companion object {
        fun getRxPermissionResultFragment(activity: FragmentActivity): RxPermissionResultFragment {
            val fm = activity.supportFragmentManager
            var fragment =
                fm.findFragmentByTag(RxPermissionResultFragment::class.java.simpleName) as RxPermissionResultFragment?
            if (fragment == null) {
                fragment = RxPermissionResultFragment()
                fm.beginTransaction()
                    .add(fragment, RxPermissionResultFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
                // Runs the add at once, so the fragment is attached before it is returned and
                // startActivityForResult can be called on it right away.
                fm.executePendingTransactions()
            }
            return fragment
        }
    }
}
