/*
 * Completion handler for audio saving that takes Unit and does nothing.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

internal object AudioSaveDone : (Unit) -> Unit {
    override fun invoke(it: Unit) {
    }
}
