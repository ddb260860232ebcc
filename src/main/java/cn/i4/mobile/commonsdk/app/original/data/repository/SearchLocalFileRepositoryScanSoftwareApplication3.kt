/*
 * Result handler that accepts Unit and performs no action at all.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

internal object SearchLocalFileRepositoryScanSoftwareApplication3 :
    (Unit) -> Unit {
    override fun invoke(result: Unit) {
    }
}
