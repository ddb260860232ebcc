package cn.i4.mobile.commonsdk.app.original.data.repository

/**
 * Image-saving error handler that discards every Throwable and returns Unit.
 */
internal object PhotoSaveImageIgnoreError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
