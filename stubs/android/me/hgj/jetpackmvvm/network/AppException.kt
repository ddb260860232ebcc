// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not the real library; written for this project's calls.
package me.hgj.jetpackmvvm.network

/** The error handed to request/requestNoCheck error callbacks. */
class AppException(
    var errCode: Int,
    var errorMsg: String,
    var errorLog: String? = errorMsg,
    cause: Throwable? = null
) : Exception(errorMsg, cause) {

    companion object {
        /** Wraps any throwable; an AppException is returned unchanged. */
        fun from(e: Throwable): AppException =
            e as? AppException ?: AppException(-1, e.message ?: "请求失败", e.toString(), e)
    }
}
