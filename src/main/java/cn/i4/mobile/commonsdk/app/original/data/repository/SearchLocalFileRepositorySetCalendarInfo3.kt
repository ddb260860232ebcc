/*
 * Completion handler that ignores the Boolean result and always calls complete.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

internal class SearchLocalFileRepositorySetCalendarInfo3(private val complete: () -> Unit) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        complete()
    }
}
