package cn.i4.mobile.commonsdk.app.original.data.repository

/**
 * Wraps an error lambda and forwards each Throwable to it unchanged.
 */
internal class CalendarInfoErrorCallback(private val error: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) = error.invoke(it)
}
