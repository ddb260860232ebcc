/*
 * Forwards each received Throwable to the wrapped error callback and adds no handling of its own.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

internal class SearchLocalFileRepositorySetCallRecords4(val error: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        error(throwable)
    }

}
