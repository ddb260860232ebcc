package cn.i4.mobile.widget

import android.app.Activity
import android.content.Intent
import cn.i4.mobile.ScreenCleanup
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The screens a widget test opens, set up as the host starts them and destroyed after the test,
 * so none of them stays an observer of the app-wide event bus in the tests that follow.
 */
object Screens {
    private val open = mutableListOf<ActivityController<*>>()

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { open += it }

    fun closeAll() {
        for (screen in open.reversed()) {
            runCatching { screen.pause() }
            runCatching { screen.stop() }
            runCatching { screen.destroy() }
        }
        open.clear()
        ScreenCleanup.closeAll()
    }
}
