/*
 * A no-op callback for a Unit result; invoking it does nothing.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

private object GetSystemSaveVideoOnDone : (Unit) -> Unit {
    override fun invoke(result: Unit) {
    }
}
