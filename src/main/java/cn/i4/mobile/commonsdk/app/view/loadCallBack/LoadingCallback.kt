package cn.i4.mobile.commonsdk.app.view.loadCallBack

import cn.i4.mobile.commonsdk.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {
    /**
     * LoadSir inflates this layout whenever the loading state is shown.
     */
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }
}
