/*
 * An error callback that discards every throwable it receives.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

private object ScanCallRecordsIgnoreError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
