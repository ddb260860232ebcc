package cn.i4.mobile.commonsdk.app.ext

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A view-less fragment added to an activity to start a screen for its result and hand that result
 * to a callback, kept per request code.
 */
class ResultFragment : Fragment() {
    private val callbacks = SparseArray<(Int, Intent?) -> Unit>()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callback = callbacks[requestCode] ?: return
        callbacks.remove(requestCode)
        callback(resultCode, data)
    }

    companion object {
        private const val TAG = "ResultFragment"

        /**
         * The activity's result fragment (added on first use), with callback kept for requestCode.
         */
        fun getResultFragment(
            activity: FragmentActivity,
            requestCode: Int,
            callback: (resultCode: Int, data: Intent?) -> Unit
        ): ResultFragment {
            val manager = activity.supportFragmentManager
            val fragment = manager.findFragmentByTag(TAG) as? ResultFragment
                ?: ResultFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
            fragment.callbacks.put(requestCode, callback)
            return fragment
        }
    }
}
