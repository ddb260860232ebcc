// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not the real library; written for this project's calls.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

/** View model base: carries the loading-dialog requests the base screens observe. */
open class BaseViewModel : ViewModel() {

    /**
     * Scope of the request/launch helpers: main thread, cancelled when the view model is cleared.
     * (Kept here because lifecycle-viewmodel-ktx's viewModelScope is not on the build's class path.)
     */
    val vmScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    override fun onCleared() {
        super.onCleared()
        vmScope.cancel()
    }

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** Posted with the message to show a loading dialog. */
        val showDialog by lazy { UnPeekLiveData<String>() }
        /** Posted to hide the loading dialog. */
        val dismissDialog by lazy { UnPeekLiveData<Boolean>() }
    }
}
