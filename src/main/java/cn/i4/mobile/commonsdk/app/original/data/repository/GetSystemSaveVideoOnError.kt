/*
 * Wraps an error callback as a function object, forwarding each throwable to it unchanged.
 */
package cn.i4.mobile.commonsdk.app.original.data.repository

private class GetSystemSaveVideoOnError(
    private val error: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        error(throwable)
    }
}
