/*
 * String helpers in extension form: the media-type checks of MyUtils as receivers.
 */
package cn.i4.mobile.commonsdk.app.ext

/**
 * Same test as the top-level isImage(url).
 */
fun String?.isImage(): Boolean = isImage(this)

/**
 * Same test as the top-level isAudio(url).
 */
fun String?.isAudio(): Boolean = isAudio(this)

/**
 * The file extension of a path, dot included and lower-cased ("a/b.PDF" gives ".pdf"); "" when
 * the last path segment has no dot.
 */
fun String.path2Mine(): String {
    val name = substringAfterLast('/')
    val dot = name.lastIndexOf('.')
    return if (dot == -1) "" else name.substring(dot).lowercase()
}

/**
 * Receiver form of byte2FitMemorySize2(byteSize, precision).
 */
fun Double.byte2FitMemorySize2(precision: Int): List<String> = byte2FitMemorySize2(this, precision)
