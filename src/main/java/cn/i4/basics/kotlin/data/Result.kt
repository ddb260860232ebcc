/*
 * Generic mutable holder for a nullable code, message and typed payload.
 */
package cn.i4.basics.kotlin.data

data class Result <T>(
    var code: Int?,
    var message: String?,
    var data : T?){
}
