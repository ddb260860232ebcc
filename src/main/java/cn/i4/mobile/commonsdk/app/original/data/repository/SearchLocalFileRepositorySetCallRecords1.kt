/*
 * Discards every Throwable passed to it, since its invoke body is empty.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

internal object SearchLocalFileRepositorySetCallRecords1 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }

}
