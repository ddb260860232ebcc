/*
 * Reading a screen's start extras. Written by the virtualapp part (its favourites/history screen
 * reads "isCollect" this way).
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Activity

/**
 * The boolean extra of the intent that started this activity; false when it is absent.
 */
fun Activity.getExtrasBoolean(key: String): Boolean = intent.getBooleanExtra(key, false)
