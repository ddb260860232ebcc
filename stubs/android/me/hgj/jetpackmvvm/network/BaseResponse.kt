// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not the real library; written for this project's calls.
package me.hgj.jetpackmvvm.network

/** Server response envelope checked by request {}: isSucces() decides success or error. */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
