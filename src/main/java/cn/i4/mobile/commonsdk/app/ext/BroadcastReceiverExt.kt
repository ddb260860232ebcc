/*
 * Registers a broadcast receiver on an Activity for a set of action strings and hands each
 * broadcast to a lambda or a listener. The caller gets the receiver back and must unregister it,
 * because nothing here ties it to the Activity's lifecycle.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

fun Activity.registerReceiverService(
    vararg filter: String,
    result: (Context, Intent) -> Unit
) : BroadcastReceiver{

    val intentFilter = IntentFilter()
    for (s in filter) {
        intentFilter.addAction(s)
    }

    val broadcastReceiver =  object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            result.invoke(context, intent)
        }
    }


    registerReceiver(broadcastReceiver,intentFilter)

    return broadcastReceiver
}

fun Activity.registerReceiverService(
    vararg filter: String,
    onBroadcastReceiverExt: OnBroadcastReceiverExt?
): BroadcastReceiver {

    val intentFilter = IntentFilter()

    for (s in filter) {

        intentFilter.addAction(s)

    }

    val broadcastReceiver =  object: BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // A null listener still registers the receiver, so broadcasts are then received and
            // dropped.
            onBroadcastReceiverExt?.onReceive(context, intent)
        }
    }

    registerReceiver(broadcastReceiver,intentFilter)

    return broadcastReceiver
}
