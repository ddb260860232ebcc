package cn.i4.mobile

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the screen tests do on the Robolectric host, in one place. */
object TestHost {

    /** Runs the main looper until the condition holds (request callbacks land there); fails after 20 s. */
    @JvmStatic
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The next activity the app starts (ARouter starts it after its interceptors, off the tap). */
    fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /**
     * ARouter's init runs once per class loader and keeps the first test's application as the
     * context it starts activities with; this test's application is put in its place.
     */
    fun pointARouterAtThisTestsApplication() {
        org.robolectric.util.ReflectionHelpers.setStaticField(
            Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication())
    }
}
