/*
 * Runs the stored complete callback on invoke and ignores the Boolean result it receives.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

internal class SearchLocalFileRepositorySetCallRecords3(val complete: () -> Unit) :
    (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        complete()
    }

}
