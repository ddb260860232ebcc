/*
 * The application's ContentResolver, in the property and the function form that callers use.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.content.ContentResolver
import com.blankj.utilcode.util.Utils

val contentResolver: ContentResolver
    get() = Utils.getApp().contentResolver

@JvmName("contentResolverOf")
fun getContentResolver(): ContentResolver = Utils.getApp().contentResolver
