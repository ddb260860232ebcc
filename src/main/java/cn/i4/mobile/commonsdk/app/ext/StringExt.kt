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
 * The text without emoji (pictographs, emoticons, dingbats, variation selectors and other
 * supplementary-plane symbols). When something was removed, the cleaned text is also put back
 * into the edit box, with the cursor at its end. Added by the virtualapp part (its app search).
 */
fun clearEmojiCharacter(text: String, editText: android.widget.EditText): String {
    val cleaned = StringBuilder()
    var i = 0
    while (i < text.length) {
        val codePoint = text.codePointAt(i)
        val emoji = Character.isSupplementaryCodePoint(codePoint) ||
            codePoint in 0x2600..0x27BF || codePoint in 0xFE00..0xFE0F || codePoint == 0x200D
        if (!emoji) cleaned.appendCodePoint(codePoint)
        i += Character.charCount(codePoint)
    }
    val result = cleaned.toString()
    if (result != text) {
        editText.setText(result)
        editText.setSelection(result.length)
    }
    return result
}

/**
 * Receiver form of byte2FitMemorySize2(byteSize, precision).
 */
fun Double.byte2FitMemorySize2(precision: Int): List<String> = byte2FitMemorySize2(this, precision)

/**
 * Drops a leading zero from a number being typed, so "05" becomes "5" (a lone "0" goes too).
 */
fun android.text.Editable.firstCannotBe0() {
    if (isNotEmpty() && this[0] == '0') delete(0, 1)
}
