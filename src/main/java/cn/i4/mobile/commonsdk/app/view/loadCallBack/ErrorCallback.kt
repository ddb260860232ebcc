/*
 * Gives LoadSir the error layout to inflate when this state shows.
 */
package cn.i4.mobile.commonsdk.app.view.loadCallBack

import cn.i4.mobile.commonsdk.R
import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
