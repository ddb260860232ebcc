/*
 * Starting screens for a result without a launcher registered up front.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Starts intent and hands its result code and data to onResult once, whenever the screen asks.
 */
fun ComponentActivity.startNewActivityForResult(intent: Intent, onResult: (Int, Intent?) -> Unit) {
    val key = "startNewActivityForResult#${System.nanoTime()}"
    var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
    launcher = activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) {
        launcher?.unregister()
        onResult(it.resultCode, it.data)
    }
    launcher.launch(intent)
}
