/*
 * Error handler whose invoke ignores the given Throwable and does nothing.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

internal object SearchLocalFileRepositorySetAddressBookList1 :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
