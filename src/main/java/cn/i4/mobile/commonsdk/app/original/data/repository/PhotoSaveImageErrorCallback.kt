package cn.i4.mobile.commonsdk.app.original.data.repository

/**
 * Named wrapper that forwards each image-saving Throwable to the given error lambda.
 */
internal class PhotoSaveImageErrorCallback(private val error: (Throwable) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) = error.invoke(it)
}
