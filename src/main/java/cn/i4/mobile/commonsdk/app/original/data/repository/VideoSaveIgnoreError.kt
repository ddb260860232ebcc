package cn.i4.mobile.commonsdk.app.original.data.repository

/**
 * Video-saving error handler that discards every Throwable it is given.
 */
internal object VideoSaveIgnoreError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
