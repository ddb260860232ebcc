/*
 * Supplies LoadSir with the layout shown when a page has no data.
 */
package cn.i4.mobile.commonsdk.app.view.loadCallBack

import cn.i4.mobile.commonsdk.R
import com.kingja.loadsir.callback.Callback

/**
 * 通用数据为空页面
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
