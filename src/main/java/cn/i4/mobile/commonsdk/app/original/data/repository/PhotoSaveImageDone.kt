package cn.i4.mobile.commonsdk.app.original.data.repository

/**
 * Completion handler for image saving that takes Unit and returns Unit, doing nothing.
 */
internal object PhotoSaveImageDone : (Unit) -> Unit {
    override fun invoke(it: Unit) = Unit
}
