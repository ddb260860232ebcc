/*
 * Gives LoadSir the search-empty layout to inflate whenever this callback is shown.
 */
package cn.i4.mobile.commonsdk.app.view.loadCallBack

import cn.i4.mobile.commonsdk.R
import com.kingja.loadsir.callback.Callback

class SearchEmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_search_empty
    }
}
