/*
 * Starting screens with extras, and for a result without a launcher registered up front.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf

/**
 * Puts each name-value pair into the intent's extras (none with no pairs) and returns the intent.
 */
fun Intent.putExtrasParams(vararg params: Pair<String, Any?>): Intent =
    if (params.isEmpty()) this else putExtras(bundleOf(*params))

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
