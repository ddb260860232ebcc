/*
 * Removes in place every element the check returns true for, deleting through the iterator so the
 * list is not changed behind the loop; the second form asks an OnIteratorDel's fount instead of a
 * lambda.
 */
package cn.i4.mobile.commonsdk.app.ext

/**
 * @param result E(元素)
 *
 * @return 是否删除 {true 删除} {false 不删除}
 * 迭代器删除
 */
inline fun <reified E> MutableList<E>.iteratorDel(
    result: (item: E) -> Boolean
) {
    val i = iterator()
    while (i.hasNext()) {
        val item: E = i.next()
        if(result(item)){
            i.remove()
        }
    }
}



fun <E> iteratorDel(arrayList: MutableList<E>, onIteratorDel: OnIteratorDel<E>) {
    val iterator = arrayList.iterator()
    while (iterator.hasNext()) {
        val item: E = iterator.next()
        if (onIteratorDel.fount(item)) {
            iterator.remove()
        }
    }
}
