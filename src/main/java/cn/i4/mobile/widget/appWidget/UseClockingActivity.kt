/*
 * Shows one app widget's check-in screen. It loads the widget's stored entity by the appWidgetId
 * extra, draws its background, and lets the user clock in once per day or open the configure
 * screen. A clock-in goes through the view model; when checkInStatus emits, the matching widget is
 * refreshed and a centered custom toast is shown. The activity listens for app status changes from
 * initData until onDestroy, and it finishes itself once the app goes to the background.
 */
package cn.i4.mobile.widget.appWidget

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.ResultFragment
import cn.i4.mobile.commonsdk.app.ext.extraAct
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.data.room.entity.WidgetDataEntity
import cn.i4.mobile.widget.databinding.WidgetUseClockingActivityBinding
import cn.i4.mobile.widget.i4widget.I4AppWidgetManager
import cn.i4.mobile.widget.utils.WidgetDataUtils
import cn.i4.mobile.widget.utils.loadAppWidgetImage
import cn.i4.mobile.widget.utils.startTimeService
import cn.i4.mobile.widget.viewmodel.UseClockingViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class UseClockingActivity : BaseActivity<UseClockingViewModel, WidgetUseClockingActivityBinding>(),
    Utils.OnAppStatusChangedListener {
    private var toastUtils: ToastUtils? = null
    private var toastView: View? = null

    /**
     * Defaults to 0 when the launching intent has no "appWidgetId" extra; this id is used for
     * every getLocalData call and is passed to the configure screen.
     */
    val mAppWidgetId: Int by extraAct("appWidgetId", 0)

    override fun layoutId(): Int = R.layout.widget_use_clocking_activity

    override fun initData() {
        AppUtils.registerAppStatusChangedListener(this)
        // The time service is started only when the manager reports that an app widget exists.
        if (I4AppWidgetManager.instance.haveAppWidget) {
            startTimeService()
        }
        mDatabind.viewModel = mViewModel
        mViewModel.getLocalData(mAppWidgetId)
    }

    override fun createObserver() {
        mViewModel.widgetDataEntity.observe(this, Observer {
            if (null != it) {
                setMyData(it)
            }
        })
        mViewModel.checkInStatus.observe(this, Observer {
            // The update key is the numeric sum of type and size, turned into a string, and a
            // missing entity counts as 0. For example, type 3 with size 2000 gives "2003".
            I4AppWidgetManager.instance.updateWidget(
                Utils.getApp(), ((mViewModel.widgetDataEntity.value?.appWidgetType ?: 0)
                    + (mViewModel.widgetDataEntity.value?.appWidgetSize ?: 0)).toString()
            )
            showcheckinSuccessfully()
        })
    }

    private fun setMyData(entity: WidgetDataEntity) {
        // When the entity has no saved background path, the default background for its style is
        // loaded instead.
        loadAppWidgetImage(
            this,
            mDatabind.widgetUseClockingActivityBg,
            entity.backgroundPath ?: WidgetDataUtils.INSTANCE.getBackgroundDataByStyle(entity.appWidgetStyle),
            274f,
            287f
        )
    }


    override fun initEvent() {
        mDatabind.widgetUseClockingActivityModify.clickNoRepeat {
            // The same request code 700 is given to the result fragment and to the launch. On
            // RESULT_OK the entity is reloaded so that the edited settings show.
            ResultFragment.getResultFragment(
                this,
                700
            ) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    mViewModel.getLocalData(mAppWidgetId)
                }
            }
                .startActivityForResult(
                    Intent(
                        this@UseClockingActivity,
                        EditWidgetConfigureActivity::class.java
                    )
                        .putExtrasParams(
                            "appWidgetId" to mAppWidgetId,
                            "useClockTag" to true
                        ),
                    700
                )
        }

        mDatabind.widgetUseClockingActivityClockIn.clickNoRepeat {
            // A null entity also passes this check, so a clock-in is attempted before any data has
            // loaded.
            if (mViewModel.widgetDataEntity.value?.haveClockInToday() != true) {
                mViewModel.performClocking()
            }
        }
    }

    private fun showcheckinSuccessfully() {
        // The toast view and ToastUtils are built on the first success and reused for later
        // check-ins.
        if (null == toastUtils) {
            toastView = LayoutInflater.from(this@UseClockingActivity).inflate(
                R.layout.widget_snackbar_custom,
                mDatabind.widgetUseClockingActivityRoot,
                false
            )
            toastUtils = ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
        }
        val view = toastView
        if (view != null) {
            toastUtils?.show(view)
        }
    }

    override fun onDestroy() {
        AppUtils.unregisterAppStatusChangedListener(this)
        super.onDestroy()
    }

    /**
     * Sending the app to the background closes this screen.
     */
    override fun onBackground(activity: Activity?) {
        finish()
    }

    override fun onForeground(activity: Activity?) {

    }

    override fun onBackPressed() {
        moveTaskToBack(true)
        super.onBackPressed()
    }

    override fun onBackKeyDown() {
        moveTaskToBack(true)
        super.onBackKeyDown()
    }
}
