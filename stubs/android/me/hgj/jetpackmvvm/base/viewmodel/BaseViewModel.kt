// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not the real library; written for this project's calls.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

/** View model base: carries the loading-dialog requests the base screens observe. */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** Posted with the message to show a loading dialog. */
        val showDialog by lazy { UnPeekLiveData<String>() }
        /** Posted to hide the loading dialog. */
        val dismissDialog by lazy { UnPeekLiveData<Boolean>() }
    }
}
