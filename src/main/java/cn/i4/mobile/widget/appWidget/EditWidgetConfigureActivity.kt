/*
 * Lets the user set up or edit a desktop widget and shows a live preview of it. The widget type,
 * size, id and style come from intent extras, and the view model loads the stored entity. When
 * that entity first arrives, the preview layout is inflated. After that, each needUpData emission
 * repaints the preview. Text fields, dialogs and the image picker write their changes into the
 * view model. The add button checks the data, asks about battery optimization, saves, and in edit
 * mode refreshes the running widget before the activity finishes. When the whole app goes to the
 * background, the activity finishes too.
 */
package cn.i4.mobile.widget.appWidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import cn.i4.mobile.commonsdk.app.app.BaseActivity
import cn.i4.mobile.commonsdk.app.ext.extraAct
import cn.i4.mobile.commonsdk.app.ext.firstCannotBe0
import cn.i4.mobile.commonsdk.app.ext.putExtrasParams
import cn.i4.mobile.commonsdk.app.utils.permission.KeepPermission
import cn.i4.mobile.commonsdk.app.original.utils.permission.requestStorage
import cn.i4.mobile.commonsdk.app.utils.picture.GlideEngine
import cn.i4.mobile.commonsdk.app.utils.picture.ImageCropEngine
import cn.i4.mobile.commonsdk.app.utils.picture.createDefaultSelectorStyle
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.databinding.WidgetDesktopClockWidgetConfigure1Binding
import cn.i4.mobile.widget.i4widget.I4AppWidgetManager
import cn.i4.mobile.widget.ui.activity.widget.WidgetKeepSettingActivity
import cn.i4.mobile.widget.ui.dialog.ColorSelectDialog
import cn.i4.mobile.widget.ui.dialog.SelectionTimeDialog
import cn.i4.mobile.widget.utils.WidgetDataUtils
import cn.i4.mobile.widget.utils.WidgetCommon
import cn.i4.mobile.widget.utils.setAppWidgetUi
import cn.i4.mobile.widget.utils.startTimeService
import cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.lxj.xpopup.XPopup
import com.skydoves.colorpickerview.ColorEnvelope
import com.yalantis.ucrop.UCrop
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 应用桌面小组件配置编辑页面
 */
class EditWidgetConfigureActivity :
    BaseActivity<DesktopClockWidgetConfigureViewModel, WidgetDesktopClockWidgetConfigure1Binding>(),
    OnDatePickedListener, Utils.OnAppStatusChangedListener {

    //小组件类型
    private val mAppWidgetType by extraAct("mAppWidgetType", WidgetCommon.Widget.DesktopClock)

    //小组件大小
    private var typeSize by extraAct("typeSize", WidgetCommon.Widget.small)

    //小组件ID
    private val mAppWidgetId by extraAct("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID)

    //小组件样式
    private var typeStyle by extraAct("typeStyle", 1)

    /**
     * When false, pressing back or saving an edit moves the whole task to the background, because
     * every caller passes !useClockTag to goMoveTaskToBack.
     */
    val useClockTag by extraAct("useClockTag", false)
    /**
     * Holds 1 for the end date and 2 for the start date. It is set just before the date dialog
     * opens and read again in onDatePicked, so the picked date goes to the field whose button was
     * tapped last.
     */
    private var selectTimeTag = 1

    /**
     * 获取资源文件中我们的widgetContanier
     */
    private var inflateView: View? = null

    override fun layoutId(): Int = R.layout.widget_desktop_clock_widget_configure1

    @Point(pid = 70006.0, value = "进入应用桌面小组件配置编辑页面")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // When widgets already exist, they are initialized again and the time service is started
        // while this page is open.
        if (I4AppWidgetManager.instance.haveAppWidget) {
            //初始化已经存在的widget
            I4AppWidgetManager.instance.initAllWidget()
            startTimeService()
        }

        mDatabind.apply {
            viewModel = mViewModel
        }
    }

    override fun initData() {
        AppUtils.registerAppStatusChangedListener(this)

        // The result comes back through widgetDataEntity, which createObserver watches. The
        // preview therefore appears only after this call produces a value.
        mViewModel.getLocalData(
            mAppWidgetId = mAppWidgetId, mAppWidgetType = mAppWidgetType, mAppWidgetSize = typeSize
        )
    }

    override fun createObserver() {
        // In edit mode, the saved size and style replace the intent extras before the preview
        // layout is picked. oldCheckInDays is captured only while it is still null, so later
        // emissions keep the first check-in days seen.
        mViewModel.widgetDataEntity.observe(this) {
            if (mViewModel.isEdit.value == true) {
                //修改
                typeSize = it.appWidgetSize
                typeStyle = it.appWidgetStyle
                if (it.appWidgetType == WidgetCommon.Widget.UsedClocking && mViewModel.oldCheckInDays == null) {
                    mViewModel.oldCheckInDays = it.checkDays
                }
            }
            // The preview is inflated once. Later emissions do not inflate it again, even if
            // typeSize or typeStyle change afterwards.
            if (inflateView == null) {
                initFrameLayout()
            }
        }

        // The emitted value is passed to setData as loadBackground, so the view model decides
        // whether the background is redrawn.
        mViewModel.needUpData.observe(this) {
            setData(it)
        }
    }

    /**
     * The layout is chosen by typeSize and typeStyle. Because attachToRoot is true, inflate
     * returns the container itself, so inflateView holds the container with the preview as its
     * child.
     */
    private fun initFrameLayout() {
        //获取资源文件中我们的widgetContanier
        inflateView = LayoutInflater.from(this).inflate(
            WidgetDataUtils.INSTANCE.getLoadLayout(typeSize, typeStyle), mDatabind.widgetConfigureFragmentContainer, true
        )

        mViewModel.getSelectFragmentData(typeStyle)
        setData()
    }

    override fun initEvent() {
        //名称
        mDatabind.widgetDesktopClockWidgetConfigureName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let { mViewModel.changeName(s.toString()) }
            }
        })

        //天数
        mDatabind.widgetDesktopClockWidgetConfigureDay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    s.firstCannotBe0()
                    mViewModel.changeDays(s.toString())
                }
            }
        })

        //点击前往查看权限引导webView
        mDatabind.widgetDesktopClockWidgetConfigureTypeName.clickNoRepeat {
            goWebActivity()
        }

        //切换是否移除图标
        mDatabind.widgetDesktopClockWidgetConfigureSwitch.clickNoRepeat {
            mViewModel.changeRemoveIcon()
        }

        //选择到期日
        mDatabind.widgetDesktopClockWidgetConfigureEndDay.clickNoRepeat {
            selectTimeTag = 1
            showSelectionTime()
        }

        //选择起始日
        mDatabind.widgetDesktopClockWidgetConfigureStartDay.clickNoRepeat {
            selectTimeTag = 2
            showSelectionTime()
        }

        //选择颜色
        mDatabind.widgetDesktopClockWidgetConfigureColor.clickNoRepeat {
            showSelectColorDialog()
        }

        //选择背景图
        mDatabind.widgetDesktopClockWidgetConfigureBg.clickNoRepeat {
            requestStorage(this) {
                startAlbum()
            }
        }

        //添加
        mDatabind.widgetDesktopClockWidgetConfigureAdd.clickNoRepeat {
            // Validation runs first, then the battery-optimization prompt, then the save. The
            // callback posts refresh_data, and only in edit mode does it update the widget and set
            // RESULT_OK.
            if (dataIsOk()) {
                showKeepAppWidget()
                mViewModel.saveWidgetDataEntity {
                    LiveEventBus.get<String>("refresh_data").post("")
                    if (mViewModel.isEdit.value == true) {
                        //修改
                        I4AppWidgetManager.instance
                            .updateWidget(
                                Utils.getApp(),
                                ((mViewModel.widgetDataEntity.value?.appWidgetType ?: 0) + (mViewModel.widgetDataEntity.value?.appWidgetSize
                                    ?: 0)).toString()
                            )
                        setResult(Activity.RESULT_OK, Intent())
                        goMoveTaskToBack(!useClockTag)
                    }

                    // This runs for both a new widget and an edit, once the save callback fires.
                    finish()
                }
            }
        }
    }

    /**
     * 进入提示后台权限icon的webWvView
     */
    @Point(pid = 70007.0, value = "进入保持后台权限引导web界面")
    private fun goWebActivity() {
        startActivity(Intent(this, WidgetKeepSettingActivity::class.java).putExtrasParams())
    }

    /**
     * 展示对widget进行保活的弹窗
     */
    private fun showKeepAppWidget() {
        KeepPermission.getInstance().openBatteryOptimization(this)
    }

    /**
     * 数据校验
     */
    private fun dataIsOk(): Boolean {
        // If no entity is loaded, validation passes. Otherwise the checks run in order, and the
        // first failure shows a toast and stops. Every widget needs a name, Countdown also needs
        // an end date, and Count also needs a start date.
        mViewModel.widgetDataEntity.value?.let {
            if (it.name.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.widget_please_enter) + getString(R.string.widget_component_title))
                return false
            }
            if (it.appWidgetType == WidgetCommon.Widget.Countdown && (it.endDate.isNullOrEmpty())) {
                ToastUtils.showShort(getString(R.string.widget_please_choose) + getString(R.string.widget_distance_date))
                return false
            }
            if (it.appWidgetType == WidgetCommon.Widget.Count && (it.startDate.isNullOrEmpty())) {
                ToastUtils.showShort(getString(R.string.widget_please_choose) + getString(R.string.widget_start_date))
                return false
            }
        }

        return true
    }

    /**
     * 选择字体颜色弹窗
     */
    private fun showSelectColorDialog() {
        val colorSelectDialog = ColorSelectDialog(this)
        // Confirming writes the color straight into the current entity. It then tells the view
        // model to refresh both the view and the fragment data, and cancelling does nothing.
        colorSelectDialog.onClickBottomListener = (object : ColorSelectDialog.OnClickBottomListener {
            override fun onNegtiveClick() {}

            override fun onPositiveClick(colorEnvelope: ColorEnvelope) {
                mViewModel.widgetDataEntity.value?.let {
                    it.fontColor = colorEnvelope.color
                }
                mViewModel.notifyViewUpdate()
                mViewModel.upDataFragmentData()
            }
        })
        XPopup.Builder(this@EditWidgetConfigureActivity).asCustom(colorSelectDialog)
        colorSelectDialog.show()

        // The starting color is set in a posted task, so it runs after show() has been queued. It
        // reads setFontColor, not the fontColor field that confirming writes.
        colorSelectDialog.post {
            mViewModel.widgetDataEntity.value?.let {
                colorSelectDialog.setInitialColor(it.setFontColor)
            }
        }
    }

    /**
     * 选择到期日和起始日弹窗
     */
    private fun showSelectionTime() {
        val selectionTimeDialog = SelectionTimeDialog(this, selectTimeTag)
        selectionTimeDialog.setOnDatePickedListener(this)
        XPopup.Builder(this@EditWidgetConfigureActivity).asCustom(selectionTimeDialog).show()
    }

    /**
     * 选择到期日和起始时回调
     */
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        LogUtils.e(TAG, "$year 年 $month 月 $day 日")

        // The parts are joined without zero padding. For example, year 2020, month 3 and day 7
        // become "2020-3-7".
        mViewModel.setSelectDate(selectTimeTag, "$year-$month-$day")
    }

    /**
     * 打开系统相册进行照片选择
     */
    fun startAlbum() {

        val window = PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(createDefaultSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(SelectModeConfig.SINGLE)

        val imageCutEngine = ImageCropEngine()
        val uCropOptions = UCrop.Options()

        // The crop frame starts at 5:3 for medium, 10:7 for large and 1:1 for any other size.
        // Because free-style crop is enabled, the user can still resize the frame.
        val aspectRatioX: Float = when (typeSize) {
            WidgetCommon.Widget.medium -> 5f
            WidgetCommon.Widget.large -> 10f
            else -> 1f
        }

        val aspectRatioY: Float = when (typeSize) {
            WidgetCommon.Widget.medium -> 3f
            WidgetCommon.Widget.large -> 7f
            else -> 1f
        }
        //设置裁剪的宽高比
        uCropOptions.withAspectRatio(aspectRatioX, aspectRatioY)
        uCropOptions.setFreeStyleCropEnabled(true)
        uCropOptions.setHideBottomControls(false)
        uCropOptions.isCropDragSmoothToCenter(false)
        uCropOptions.setShowCropFrame(true)
        uCropOptions.setShowCropGrid(false)
        imageCutEngine.buildOptions(uCropOptions)

        // Request code 188 must match the check in onActivityResult, or the cropped image is
        // ignored.
        window.setCropEngine(imageCutEngine).forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                val result = PictureSelector.obtainSelectorList(data)
                LogUtils.e(TAG, "result==$result")
                if (!result.isNullOrEmpty()) {
                    // Single selection mode means only the first item matters, and its cropped
                    // path is what gets stored.
                    mViewModel.changeBackgroundPicture(result[0].cutPath)
                }
            }
        }
    }

    /**
     * 将数据设置到小组件预览布局
     */
    private fun setData(loadBackground: Boolean = true) {
        // Nothing happens until both the preview is inflated and the entity is loaded, so early
        // needUpData emissions are dropped.
        inflateView?.let {
            mViewModel.widgetDataEntity.value?.let {
                setAppWidgetUi(this, mViewModel.widgetDataEntity.value!!, inflateView!!, loadBackground)
            }
        }
    }

    override fun onDestroy() {
        AppUtils.unregisterAppStatusChangedListener(this)
        super.onDestroy()
    }

    override fun onForeground(activity: Activity?) {
    }

    override fun onBackground(activity: Activity?) {
        // Any move of the app to the background closes this page, and unsaved edits are lost.
        finish()
    }

    override fun onBackPressed() {
        // The task is moved to the background before the normal back handling finishes the
        // activity.
        goMoveTaskToBack(!useClockTag)
        super.onBackPressed()
    }

    override fun onBackKeyDown() {
        goMoveTaskToBack(!useClockTag)
        super.onBackKeyDown()
    }

    fun goMoveTaskToBack(moveToBack: Boolean) {
        if (moveToBack) {
            moveTaskToBack(true)
        }
    }
}
