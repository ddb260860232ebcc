/*
 * Returns the argument unchanged and ignores the receiver Uri.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.net.Uri

/**
 * 直接返回传入的 uri
 */
fun Uri.adapterUri(uri: Uri): Uri {

    return uri
}
