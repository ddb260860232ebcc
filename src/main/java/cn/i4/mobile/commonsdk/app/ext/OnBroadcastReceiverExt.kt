package cn.i4.mobile.commonsdk.app.ext

import android.content.Context
import android.content.Intent

/**
 * Listener form of the receiver callback of registerReceiverService.
 */
interface OnBroadcastReceiverExt {
    fun onReceive(context: Context, intent: Intent)
}
