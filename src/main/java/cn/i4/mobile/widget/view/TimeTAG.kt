/*
 * Singleton holding mutable string tags for hour, minute and second.
 */
package cn.i4.mobile.widget.view

object TimeTAG {
    var hour="HOUR"
    var min="MINUTE"
    var sec="SECOND"

}
