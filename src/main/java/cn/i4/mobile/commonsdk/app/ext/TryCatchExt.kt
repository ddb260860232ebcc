package cn.i4.mobile.commonsdk.app.ext

/**
 * Form of Any.tryCatchError that takes the receiver as its first argument.
 */
fun tryCatchError(any: Any, result: () -> Unit, error: (Exception) -> Unit) = any.tryCatchError(result, error)
