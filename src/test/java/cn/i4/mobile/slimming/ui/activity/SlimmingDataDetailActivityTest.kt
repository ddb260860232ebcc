package cn.i4.mobile.slimming.ui.activity

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.AppData
import cn.i4.mobile.slimming.ui.view.SectorBean
import cn.i4.mobile.slimming.ui.view.SectorView
import cn.i4.mobile.slimming.vm.AppDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The app storage detail screen, started by intent and handed an app on the bus as the app-data
 * list hands it: the cache size as text, the pie of the app's size and its cache, and the button
 * to the system's own settings page of that app.
 */
@RunWith(RobolectricTestRunner::class)
class SlimmingDataDetailActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheSizesOfTheGivenAppAndOpensItsSystemSettings() {
        val activity = Robolectric.buildActivity(SlimmingDataDetailActivity::class.java).setup().get()
        val given = AppData()
        given.packageName = app.packageName
        given.appName = "Notes"
        given.appSize = 200L * 1024 * 1024
        given.dataSize = 150L * 1024 * 1024
        given.cacheSize = 100L * 1024 * 1024
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_clear_detail_post_data").postValue(given)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(given, ViewModelProvider(activity).get(AppDetailViewModel::class.java).data.value)
        assertTrue(texts(activity.window.decorView).contains("100.00MB"))
        val sectors = ReflectionHelpers.getField<List<SectorBean>>(activity.findViewById<SectorView>(R.id.sector_view), "list")
        // from API 26 the app's size is its data size, which holds the cache (below 26 code, data
        // and cache are added): 50 MB besides the cache and the 100 MB cache, 33 and 66 percent of
        // the pie
        assertEquals(listOf("50.00MB", "100.00MB"), sectors.map { it.value })
        assertEquals(listOf(33f, 66f), sectors.map { it.ageScale })

        val button = (activity.findViewById<View>(R.id.div_data_end).parent as ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<AppCompatButton>().single()
        }
        button.performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
    }
}
