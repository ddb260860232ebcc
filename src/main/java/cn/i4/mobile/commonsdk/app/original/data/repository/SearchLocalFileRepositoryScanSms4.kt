/*
 * Function object that passes every Throwable it receives straight to error.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

internal class SearchLocalFileRepositoryScanSms4(private val error: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        error(value)
    }
}
