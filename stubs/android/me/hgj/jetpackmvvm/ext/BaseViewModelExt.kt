// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not the real library; written for this project's calls.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import kotlin.coroutines.cancellation.CancellationException

private const val DEFAULT_LOADING = "请求网络中..."

/**
 * Runs the request in viewModelScope; when isSucces() the response data goes to success,
 * otherwise (or on any exception) error gets an AppException. Callbacks run on the main thread.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
        val result = try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        } finally {
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        }
        result.fold({ response ->
            if (response.isSucces()) {
                try {
                    success(response.getResponseData())
                } catch (e: Throwable) {
                    error(AppException.from(e))
                }
            } else {
                error(AppException(response.getResponseCode(), response.getResponseMsg()))
            }
        }, { e -> error(AppException.from(e)) })
    }
}

/** Like request, but passes the block's whole result to success without checking it. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
        val result = try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        } finally {
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        }
        result.fold({ value ->
            try {
                success(value)
            } catch (e: Throwable) {
                error(AppException.from(e))
            }
        }, { e -> error(AppException.from(e)) })
    }
}

/** Runs block on the IO dispatcher, then success (or error) on the main thread. */
fun <T> BaseViewModel.launch(
    block: suspend () -> T,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {}
): Job {
    return viewModelScope.launch {
        val result = try {
            Result.success(withContext(Dispatchers.IO) { block() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.fold({ success(it) }, { error(it) })
    }
}

/** launch that asks the screen for a loading dialog while the block runs. */
fun <T> BaseViewModel.launchShow(
    block: suspend () -> T,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {},
    isShowDialog: Boolean = true,
    loadingMessage: String = DEFAULT_LOADING
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        val result = try {
            Result.success(withContext(Dispatchers.IO) { block() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        } finally {
            if (isShowDialog) loadingChange.dismissDialog.value = false
        }
        result.fold({ success(it) }, { error(it) })
    }
}

/** Starts block in viewModelScope and returns its Job; end runs after block completes normally. */
fun BaseViewModel.launchJob(
    block: suspend CoroutineScope.() -> Unit,
    end: () -> Unit = {}
): Job {
    return viewModelScope.launch {
        block()
        end()
    }
}
