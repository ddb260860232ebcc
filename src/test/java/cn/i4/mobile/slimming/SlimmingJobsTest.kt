package cn.i4.mobile.slimming

import android.os.Looper
import cn.i4.mobile.slimming.ui.activity.ProcessClearActivity
import cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SlimmingJobsTest {

    private fun idle() {
        for (i in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun speedUpOpens() {
        val c = Robolectric.buildActivity(ProcessClearActivity::class.java).setup()
        idle()
        println("SPEEDUP status=" + c.get().isFinishing)
    }

    @Test
    fun dashboardOpens() {
        val c = Robolectric.buildActivity(SlimmingMainActivity::class.java).setup()
        idle()
        println("DASH status=" + c.get().isFinishing)
    }
}
