/*
 * Coroutine helpers for work off the main thread (network calls, Room queries) and the network
 * check. requestLaunch runs the block and its callbacks on the IO dispatcher; requestLaunchMain runs
 * the block on IO and the callbacks on the main thread. A throw from the block goes to error.
 */
package cn.i4.mobile.commonsdk.app.ext

import cn.i4.mobile.commonsdk.R
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

fun <T> requestLaunch(
    block: suspend CoroutineScope.() -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
): Job = GlobalScope.launch(Dispatchers.IO) {
    attempt { block() }.fold(success, error)
}

fun <T> requestLaunchMain(
    block: suspend CoroutineScope.() -> T,
    success: (T) -> Unit
): Job = GlobalScope.launchMain(block, success) {}

fun <T> requestLaunchMain(
    block: suspend CoroutineScope.() -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit
): Job = GlobalScope.launchMain(block, success, error)

/**
 * The same for an owner: a view model's requests end with the view model; other owners (page
 * bindings) run theirs to the end.
 */
fun <T> requestLaunchMain(
    owner: Any,
    apiCall: suspend CoroutineScope.() -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit
): Job = ((owner as? ViewModel)?.viewModelScope ?: GlobalScope).launchMain(apiCall, success, error)

private fun <T> CoroutineScope.launchMain(
    block: suspend CoroutineScope.() -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit
): Job = launch(Dispatchers.Main) {
    attempt { withContext(Dispatchers.IO, block) }.fold(success, error)
}

/** Like runCatching, but a cancelled coroutine stays cancelled and calls neither callback. */
private inline fun <T> attempt(block: () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}

/** True when a network is connected. */
val isNetwork: Boolean
    get() = NetworkUtils.isConnected()

/** The same check for a screen or click handler; says so in a toast (as @CheckNet does) when there is no network. */
fun isNetwork(any: Any?): Boolean {
    val connected = NetworkUtils.isConnected()
    if (!connected) ToastUtils.showShort(R.string.public_network_disconnect)
    return connected
}

@JvmName("isNetworkOf")
fun Any.isNetwork(): Boolean = isNetwork(this)
