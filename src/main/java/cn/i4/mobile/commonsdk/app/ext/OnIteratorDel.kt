package cn.i4.mobile.commonsdk.app.ext

/**
 * Decides for iteratorDel whether an item is removed (true removes it).
 */
interface OnIteratorDel<E> {
    fun fount(item: E): Boolean
}
