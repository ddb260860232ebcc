/*
 * Wraps an error callback as a function object that passes each Throwable through unchanged.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

internal class SearchLocalFileRepositorySetCalendarInfo4(
    val error: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        error(throwable)
    }

}
