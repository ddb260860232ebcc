/*
 * I4Subscriber over Any whose onNext discards every emitted value.
 */
package cn.i4.mobile.widget.i4widget

class EmptyI4Subscriber : I4Subscriber<Any>() {
    override fun onNext(o: Any) {

    }
}
