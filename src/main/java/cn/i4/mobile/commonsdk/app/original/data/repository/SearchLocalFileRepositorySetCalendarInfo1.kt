/*
 * Error handler whose invoke discards the Throwable and performs no action.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

internal object SearchLocalFileRepositorySetCalendarInfo1 :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
