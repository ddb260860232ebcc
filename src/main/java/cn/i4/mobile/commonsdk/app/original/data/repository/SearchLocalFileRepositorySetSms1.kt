/*
 * Swallows any Throwable given to it, because invoke does nothing.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

internal object SearchLocalFileRepositorySetSms1 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }

}
