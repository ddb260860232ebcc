package cn.i4.mobile.commonsdk.app.utils

/**
 * Page page (from 0) of size items; the last page may be shorter and a page past the end is empty.
 */
fun <E> List<E>.listPage(page: Int, size: Int): List<E> {
    val from = page * size
    if (from >= this.size) return emptyList()
    return subList(from, minOf(from + size, this.size))
}
