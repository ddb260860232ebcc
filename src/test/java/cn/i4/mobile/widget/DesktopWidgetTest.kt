package cn.i4.mobile.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import cn.i4.mobile.TestHost.waitFor
import cn.i4.mobile.widget.appWidget.EditWidgetConfigureActivity
import cn.i4.mobile.widget.appWidget.countdown.widget.CountDownWidget1
import cn.i4.mobile.widget.data.room.database.WidgetDatabase
import cn.i4.mobile.widget.data.room.entity.WidgetDataEntity
import com.blankj.utilcode.util.SizeUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The desktop widgets as the launcher's widget host drives them: a placed widget with its Room row
 * is drawn into its RemoteViews on APPWIDGET_UPDATE, and a tap on it opens its editor.
 */
@RunWith(RobolectricTestRunner::class)
class DesktopWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)

    private fun onWorker(block: () -> Unit) {
        Thread(block).apply { start(); join() }
    }

    @Before
    fun clearRows() {
        onWorker { WidgetDatabase.getInstance().widgetDataDao().deleteAll() }
    }

    @Test
    fun updateDrawsTheStoredCountdownAndItsTapOpensTheEditor() {
        val provider = CountDownWidget1.CountDownWidgetProvider1::class.java
        val id = shadowOf(manager).createWidget(provider, R.layout.widget_desktop_common)
        onWorker {
            WidgetDatabase.getInstance().widgetDataDao().insertAll(WidgetDataEntity().apply {
                appWidgetId = id; appWidgetType = 3; appWidgetSize = 1000; appWidgetStyle = 1001
                name = "Exam"; endDate = "2099-01-01"
            })
        }
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(ComponentName(app, provider))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))

        val view = shadowOf(manager).getViewFor(id) as ImageView
        waitFor { (view.drawable as? BitmapDrawable)?.bitmap != null }
        // the small widget's 150 dp square background, drawn with its texts into one bitmap
        assertEquals(SizeUtils.dp2px(150f), (view.drawable as BitmapDrawable).bitmap.width)

        view.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(EditWidgetConfigureActivity::class.java.name, started.component!!.className)
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }
}
