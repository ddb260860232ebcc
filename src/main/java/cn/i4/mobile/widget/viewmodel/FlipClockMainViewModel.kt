/*
 * Drives a full-screen flip clock that can be drawn in six layouts. It holds the saved clock
 * settings and a once-per-second tick that keeps the digits and the date current. Settings are
 * loaded from the Room table into flipClockEntity by getLocalClockData, and they are written back
 * whenever the day/night flag is toggled. A view passes its binding to one of setLayoutData1 to
 * setLayoutData6, which stores it in mDatabindContent, paints the time, weather and date, and
 * starts the shared ticker if none exists. Each tick runs startFlip, which picks the startFlipN
 * for the saved style, updates the digits, and redraws the date only when isNewDay reports a new
 * calendar day, while the setLightChangeN methods recolor a layout for the chosen mode.
 */
package cn.i4.mobile.widget.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope

import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.CheckPrivacy
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.data.room.database.WidgetDatabase
import cn.i4.mobile.widget.data.room.entity.FlipClockEntity
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout1Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout2Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout3Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout4Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout5Binding
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout6Binding
import cn.i4.mobile.widget.utils.WidgetDataUtils
import cn.i4.mobile.widget.view.TimeTAG

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.launchJob

/**
 * The ticker and the jobs run in viewModelScope or in the base class's launch helpers, so they
 * belong to this ViewModel's lifetime.
 */
class FlipClockMainViewModel : BaseViewModel() {
    /**
     * Tag passed to LogUtils when the loaded settings are logged.
     */
    private val TAG = "FlipClockMainViewModel"
    /**
     * Saved clock settings. style picks the startFlipN that runs each tick, dayAndNightMode is
     * toggled and saved here, and temperature and weather feed the weather row of layouts 1 to 4.
     * The value is null until getLocalClockData finishes, so earlier layout calls show weather
     * code 0 and a null temperature.
     */
    var flipClockEntity = UnPeekLiveData<FlipClockEntity>()
    /**
     * Starts true so the buttons show when the screen opens; openShowButTicker later posts false
     * to hide them.
     */
    val isShowButton = UnPeekLiveData<Boolean>().apply {
        value = true
    }

    // 挂钟数据
    private var oldNumber = java.util.Calendar.getInstance()

    /**
     * The binding from the most recent setLayoutDataN call. startFlip reads it on every tick and
     * casts it by style, so its type must match the saved style or the cast throws
     * ClassCastException.
     */
    private var mDatabindContent: ViewDataBinding? = null

    /**
     * Only setDate5 reads this flag. True shows "MM/dd" with the year in widgetFlipTemp, and false
     * shows the full date and clears widgetFlipTemp.
     */
    var horizontalAndVerticalScreen = true


    /**
     * Handle to the running hide-button countdown, kept so that a new call can cancel it before
     * starting another.
     */
    private var myLaunchJob: Job? = null
    /**
     * Cancels any running countdown and starts a new one, so repeated calls push the hide back
     * until three seconds pass with no call.
     */
    fun openShowButTicker() {
        myLaunchJob?.cancel()
        myLaunchJob = launchJob({
            var count = 0
            // Runs three one-second waits. After the waits at count 0 and 1 nothing happens; after
            // the third (count 2) the flag goes false, so the hide lands about 3 seconds after the
            // call.
            while (count < 3) {
                delay(1_000L)
                if (count >= 2) {
                    // postValue queues the change for observers instead of setting value directly
                    // from inside the job.
                    isShowButton.postValue(false)
                }
                count++
            }
        })
    }

    /**
     * Loads the single settings row. On an empty table it first inserts a default FlipClockEntity,
     * so a successful run always leaves flipClockEntity non-null. The first lambda does the
     * database work and the second receives its result.
     */
    @CheckPrivacy
    fun getLocalClockData(){
        launch({
            // A null result means the table has no row yet, which is the case handled next.
            var localClockData = WidgetDatabase.getInstance().flipClockDao().findFlipClockEntity()
            if (localClockData==null) {
                localClockData = FlipClockEntity()

                WidgetDatabase.getInstance().flipClockDao().insertAll(localClockData)
                // the new row's key comes from the table; later updates find the row by it
                localClockData.id = WidgetDatabase.getInstance().flipClockDao().findFlipClockEntity()!!.id
            }

            // The block's last expression is its result, and it is handed to the success lambda
            // below.
            localClockData
        },{
            LogUtils.e(TAG,"本地数据=="+it)
            // Assigning value notifies observers. Later setLayoutDataN calls and each startFlip
            // tick read style, temperature and weather from this entity.
            flipClockEntity.value = it
        })
    }


    // 设置灯光模式
    fun setDayAndNightMode() {
        // Restarts the hide countdown so the buttons stay up about three more seconds after a
        // toggle. It does not set isShowButton back to true.
        openShowButTicker()
        // The entity is changed in place, so observers of flipClockEntity are not re-notified by
        // this method. If nothing is loaded yet, the block is skipped and nothing is toggled.
        flipClockEntity.value?.apply {
            dayAndNightMode = !(flipClockEntity.value?.dayAndNightMode ?: true)
        }
        // Persists the toggled flag; with no entity loaded, the write below is skipped as well.
        updataLocal()
    }


    /**
     * 更新本地数据
     */
    private fun updataLocal() {
        // Writes the current entity back to the table. A null value skips the update.
        launch({
            // 本地更新
            flipClockEntity.value?.let {
                WidgetDatabase.getInstance().flipClockDao().update(it)
            }
        })
    }



    /**每秒触发一次的计时器*/
    private var myTicker: ReceiveChannel<Unit>? = null

    /**
     * Cancelling the channel ends the for loop in the ticker coroutine, so startFlip stops being
     * called.
     */
    override fun onCleared() {
        super.onCleared()
        myTicker?.cancel()
    }


    /**
     * 设置样式 1
     */
    fun setLayoutData1(binding: WidgetFlipClockLayout1Binding) {
        // Stored for the ticker to redraw. Use this layout for style 1, for a null style, or for
        // any style outside 1 to 6, since startFlip casts to layout 1 in those cases.
        mDatabindContent = binding
        // 没动画的 view
        binding.bitHour.flip(oldNumber[java.util.Calendar.HOUR_OF_DAY], 24, TimeTAG.hour)

        // These flips show oldNumber, the time of the last startFlip1 or startFlip6 tick or of
        // ViewModel creation, not a fresh reading. The next tick's comparison brings the digits up
        // to date.
        binding.bitMinute.flip(oldNumber[java.util.Calendar.MINUTE], 60, TimeTAG.min)
        // bitSecond is nullable in this binding, so a configuration without a seconds view skips
        // the call.
        binding.bitSecond?.flip(oldNumber[java.util.Calendar.SECOND], 60, TimeTAG.sec)

        binding.bitHour.alpha = 0.9f
        binding.bitMinute.alpha = 0.9f
        binding.bitSecond?.alpha = 0.9f

        // Only the first layout call starts a ticker, and later calls reuse it. Because startFlip
        // reads mDatabindContent on each tick, the running ticker draws whichever binding was
        // stored last.
        if (myTicker == null) {
            viewModelScope.launch {
                // ticker(1_000, 0) emits every 1000 ms with no initial delay, so the first
                // startFlip runs at once.
                myTicker = ticker(1_000, 0)
                // The elvis return ends the coroutine if the channel is missing. Each received
                // Unit triggers one redraw.
                for (ticker in myTicker ?: return@launch) {
                    startFlip()
                }
            }
        }
        // Fills the Celsius string resource with the saved temperature. Before settings load, the
        // argument is null.
        binding.widgetFlipTemp.text = String.format(
            StringUtils.getString(R.string.widget_celsius),
            flipClockEntity.value?.temperature ?: null
        )
        // Weather code 0 is used when no settings are loaded.
        binding.imageView.setImageResource(
            WidgetDataUtils.INSTANCE.getWeatherIcon(
                flipClockEntity.value?.weather ?: 0
            )
        )
        // Writes the date text now; after this, only refreshDate1 changes it, and only on a new
        // day.
        setDate1(binding)
    }

    // 样式 1 的时间
    private fun setDate1(binding: WidgetFlipClockLayout1Binding) {
        val day = TimeUtils.getNowDate()
        // Locale.US pattern with the abbreviated month, a two-digit day and the year, separated by
        // " . ".
        binding.widgetFlipClockTime1.text = TimeUtils.getNowString(SimpleDateFormat("MMM dd . yyyy", Locale.US))
        // getUSWeek gives the English weekday name for the same moment.
        binding.widgetFlipClockTime2.text = TimeUtils.getUSWeek(day)
    }

    // 设置亮色模式 1
    fun setLightChange1(binding: WidgetFlipClockLayout1Binding, dayAndNightMode: Boolean) {
        // True selects public_color_99000000 for the three text lines, and false selects
        // public_color_99FFFFFF.
        binding.widgetFlipClockTime1.setTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF))
        binding.widgetFlipClockTime2.setTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF))
        binding.widgetFlipTemp.setTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF))
        // Each flip view gets a matching pair: public_color_EEEEEE with public_black when true,
        // and public_color_343434 with public_white when false.
        binding.bitHour.setFlipTextBackground(
            ColorUtils.getColor(
                if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434
            )
        )
        binding.bitHour.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        binding.bitMinute.setFlipTextBackground(
            ColorUtils.getColor(
                if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434
            )
        )
        binding.bitMinute.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        binding.bitSecond?.setFlipTextBackground(
            ColorUtils.getColor(
                if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434
            )
        )
        binding.bitSecond?.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))

    }

    /**
     * 设置样式 2
     * */

    fun setLayoutData2(binding: WidgetFlipClockLayout2Binding) {
        // Layout 2 must be paired with style 2 for the cast in startFlip.
        mDatabindContent = binding

        // 没动画的 view
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        // Layout 2 uses plain text fields, filled from the current time instead of oldNumber.
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
        // Null when the layout has no seconds field.
        binding.bitSecond?.text = TimeUtils.getNowString(SimpleDateFormat("ss", Locale.CHINA))

        // Same one-ticker rule as in setLayoutData1.
        if (myTicker == null) {
            viewModelScope.launch {
                myTicker = ticker(1_000, 0)
                for (ticker in myTicker ?: return@launch) {
                    startFlip()
                }
            }
        }
        binding.widgetFlipTemp.text = String.format(
            StringUtils.getString(R.string.widget_celsius),
            flipClockEntity.value?.temperature ?: null
        )
        binding.imageView.setImageResource(
            WidgetDataUtils.INSTANCE.getWeatherIcon(
                flipClockEntity.value?.weather ?: 0
            )
        )
        setDate2(binding)
    }

    // 样式 2 的时间
    private fun setDate2(binding: WidgetFlipClockLayout2Binding) {
        val day = TimeUtils.getNowDate()
        binding.widgetFlipClockTime1.text = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
        // "EEE" in Locale.US gives the abbreviated English weekday.
        binding.widgetFlipClockTime2.text = TimeUtils.date2String(day, SimpleDateFormat("EEE", Locale.US))
    }

    // 设置亮色模式 2
    fun setLightChange2(binding: WidgetFlipClockLayout2Binding, dayAndNightMode: Boolean) {
        // In night mode, layout 2 uses the public_color_990CF7FF and public_color_0CF7FF pair
        // instead of white.
        val timeTextColor =
            ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_990CF7FF)
        binding.widgetFlipClockTime1.setTextColor(timeTextColor)
        binding.widgetFlipClockTime2.setTextColor(timeTextColor)
        binding.widgetFlipTemp.setTextColor(timeTextColor)

        val lineTextColor =
            ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_color_0CF7FF)
        binding.widgetFlipClockDot1.setBackgroundColor(lineTextColor)
        binding.widgetFlipClockDot2.setBackgroundColor(lineTextColor)
        // Dots 3 and 4 exist only in some configurations, hence the safe calls.
        binding.widgetFlipClockDot3?.setBackgroundColor(lineTextColor)
        binding.widgetFlipClockDot4?.setBackgroundColor(lineTextColor)
        binding.bitHour.setTextColor(lineTextColor)
        binding.bitMinute.setTextColor(lineTextColor)
        binding.bitSecond?.setTextColor(lineTextColor)
    }

    /**
     * 设置样式 3
     * */
    fun setLayoutData3(binding: WidgetFlipClockLayout3Binding) {
        // Layout 3 has no seconds view, so only the hour and minute are set here and on each tick.
        mDatabindContent = binding

        // 没动画的 view
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))

        if (myTicker == null) {
            viewModelScope.launch {
                myTicker = ticker(1_000, 0)
                for (ticker in myTicker ?: return@launch) {
                    startFlip()
                }
            }
        }

        binding.widgetFlipTemp.text = String.format(
            StringUtils.getString(R.string.widget_celsius),
            flipClockEntity.value?.temperature ?: null
        )
        binding.imageView.setImageResource(
            WidgetDataUtils.INSTANCE.getWeatherIcon(
                flipClockEntity.value?.weather ?: 0
            )
        )
        setDate3(binding)
    }

    // 样式 3 的时间
    private fun setDate3(binding: WidgetFlipClockLayout3Binding) {
        val day = TimeUtils.getNowDate()
        // Full Chinese-style date; "EEEE" in Locale.CHINA gives the full weekday name.
        binding.widgetFlipClockTime1.text = TimeUtils.getNowString(SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA))
        binding.widgetFlipClockTime2.text = TimeUtils.date2String(day, SimpleDateFormat("EEEE", Locale.CHINA))
    }

    // 设置亮色模式 3
    fun setLightChange3(binding: WidgetFlipClockLayout3Binding, dayAndNightMode: Boolean) {
        val timeTextColor =
            ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF)
        binding.widgetFlipClockTime1.setTextColor(timeTextColor)
        binding.widgetFlipClockTime2.setTextColor(timeTextColor)
        binding.widgetFlipTemp.setTextColor(timeTextColor)

        // All four card views share one background color, public_color_0D000000 for true and
        // public_color_26FFFFFF for false.
        val cardViewColor =
            ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_0D000000 else R.color.public_color_26FFFFFF)
        binding.widgetCardView1.setCardBackgroundColor(cardViewColor)
        binding.widgetCardView2.setCardBackgroundColor(cardViewColor)
        binding.widgetCardView3.setCardBackgroundColor(cardViewColor)
        binding.widgetCardView4.setCardBackgroundColor(cardViewColor)

        val lineTextColor =
            ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white)
        binding.bitHour.setTextColor(lineTextColor)
        binding.bitMinute.setTextColor(lineTextColor)
    }

    /**
     * 设置样式 4
     * */
    fun setLayoutData4(binding: WidgetFlipClockLayout4Binding) {
        // Layout 4 shows the same text, weather and date as layout 3.
        mDatabindContent = binding

        // 没动画的 view
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))

        if (myTicker == null) {
            viewModelScope.launch {
                myTicker = ticker(1_000, 0)
                for (ticker in myTicker ?: return@launch) {
                    startFlip()
                }
            }
        }

        binding.widgetFlipTemp.text = String.format(
            StringUtils.getString(R.string.widget_celsius),
            flipClockEntity.value?.temperature ?: null
        )
        binding.imageView.setImageResource(WidgetDataUtils.INSTANCE.getWeatherIcon(flipClockEntity.value?.weather ?: 0))
        setDate4(binding)
    }

    // 样式 4 的时间
    private fun setDate4(binding: WidgetFlipClockLayout4Binding) {
        val day = TimeUtils.getNowDate()
        binding.widgetFlipClockTime1.text = TimeUtils.getNowString(SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA))
        binding.widgetFlipClockTime2.text = TimeUtils.date2String(day, SimpleDateFormat("EEEE", Locale.CHINA))
    }

    // 设置亮色模式 4
    fun setLightChange4(binding: WidgetFlipClockLayout4Binding, dayAndNightMode: Boolean) {
        val timeTextColor =
            ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF)
        binding.widgetFlipClockTime1.setTextColor(timeTextColor)
        binding.widgetFlipClockTime2.setTextColor(timeTextColor)
        binding.widgetFlipTemp.setTextColor(timeTextColor)

        val cardViewColor =
            ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_0D000000 else R.color.public_color_26FFFFFF)
        binding.widgetCardView1.setCardBackgroundColor(cardViewColor)
        binding.widgetCardView2.setCardBackgroundColor(cardViewColor)

        val lineTextColor =
            ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white)
        // Layout 4's dots take timeTextColor, not lineTextColor as in layouts 2 and 5.
        binding.widgetFlipClockDot1?.setBackgroundColor(timeTextColor)
        binding.widgetFlipClockDot2?.setBackgroundColor(timeTextColor)
        binding.bitHour.setTextColor(lineTextColor)
        binding.bitMinute.setTextColor(lineTextColor)
    }

    /**
     * 设置样式 5
     * */
    fun setLayoutData5(binding: WidgetFlipClockLayout5Binding) {
        // Layout 5 has no weather row; setDate5 uses widgetFlipTemp for the year instead.
        mDatabindContent = binding

        // 没动画的 view
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
        binding.bitSecond?.text = TimeUtils.getNowString(SimpleDateFormat("ss", Locale.CHINA))

        if (myTicker == null) {
            viewModelScope.launch {
                myTicker = ticker(1_000, 0)
                for (ticker in myTicker ?: return@launch) {
                    startFlip()
                }
            }
        }

        setDate5(binding)
    }

    // 样式 5 的时间
    private fun setDate5(binding: WidgetFlipClockLayout5Binding) {
        val day = TimeUtils.getNowDate()
        // The flag picks a short date or the full Chinese-style date.
        binding.widgetFlipClockTime1.text =
            TimeUtils.date2String(day, SimpleDateFormat(if (horizontalAndVerticalScreen) "MM/dd" else "yyyy年MM月dd日", Locale.CHINA))
        binding.widgetFlipClockTime2.text = TimeUtils.date2String(day, SimpleDateFormat("EEEE", Locale.CHINA))
        // Shows the year only with the "MM/dd" form, which omits it; otherwise the empty string
        // clears the field.
        binding.widgetFlipTemp.text =
            if (horizontalAndVerticalScreen) TimeUtils.date2String(day, SimpleDateFormat("yyyy", Locale.CHINA)) else ""
    }

    // 设置亮色模式 5
    fun setLightChange5(binding: WidgetFlipClockLayout5Binding, dayAndNightMode: Boolean) {
        val timeTextColor =
            ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF)
        binding.widgetFlipClockTime1.setTextColor(timeTextColor)
        binding.widgetFlipClockTime2.setTextColor(timeTextColor)
        binding.widgetFlipTemp.setTextColor(timeTextColor)

        val lineTextColor =
            ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white)
        binding.widgetFlipClockDot1?.setBackgroundColor(lineTextColor)
        binding.widgetFlipClockDot2?.setBackgroundColor(lineTextColor)
        binding.widgetFlipClockDot3?.setBackgroundColor(lineTextColor)
        binding.widgetFlipClockDot4?.setBackgroundColor(lineTextColor)
        binding.bitHour.setTextColor(lineTextColor)
        binding.bitMinute.setTextColor(lineTextColor)
        binding.bitSecond?.setTextColor(lineTextColor)
    }

    /**
     * 设置样式 6
     * */
    fun setLayoutData6(binding: WidgetFlipClockLayout6Binding) {
        // Layout 6 splits each unit into a Left view and a Right view.
        mDatabindContent = binding

        // 没动画的 view
        val hour = oldNumber[java.util.Calendar.HOUR_OF_DAY]
        val min = oldNumber[java.util.Calendar.MINUTE]
        val second = oldNumber[java.util.Calendar.SECOND]

        // Both views of a pair get the same value and range. Only the last flag differs: true for
        // the Left view and false for the Right.
        binding.bitHourLeft.flip(hour, 24, TimeTAG.hour, true)
        binding.bitHourRight.flip(hour, 24, TimeTAG.hour, false)

        binding.bitMinuteLeft.flip(min, 60, TimeTAG.min, true)
        binding.bitMinuteRight.flip(min, 60, TimeTAG.min, false)
        binding.bitSecondLeft?.flip(second, 60, TimeTAG.sec, true)
        binding.bitSecondRight?.flip(second, 60, TimeTAG.sec, false)

        // Every flip view gets alpha 0.9, as in layout 1.
        binding.bitHourLeft.alpha = 0.9f
        binding.bitHourRight.alpha = 0.9f
        binding.bitMinuteLeft.alpha = 0.9f
        binding.bitMinuteRight.alpha = 0.9f
        binding.bitSecondLeft?.alpha = 0.9f
        binding.bitSecondRight?.alpha = 0.9f

        if (myTicker == null) {
            viewModelScope.launch {
                myTicker = ticker(1_000, 0)
                for (ticker in myTicker ?: return@launch) {
                    startFlip()
                }
            }
        }

        setDate6(binding)
    }

    // 样式 6 的时间
    private fun setDate6(binding: WidgetFlipClockLayout6Binding) {
        val day = TimeUtils.getNowDate()
        binding.widgetFlipClockTime1.text = TimeUtils.getNowString(SimpleDateFormat("yyyy.MM.dd", Locale.CHINA))
        // The English weekday, uppercased.
        binding.widgetFlipClockTime2.text = TimeUtils.getUSWeek(day).uppercase(Locale.CHINA)
    }

    // 设置亮色模式 6
    fun setLightChange6(binding: WidgetFlipClockLayout6Binding, dayAndNightMode: Boolean) {
        val timeTextColor =
            ColorUtils.getColor(if (dayAndNightMode) R.color.public_color_99000000 else R.color.public_color_99FFFFFF)
        binding.widgetFlipClockTime1.setTextColor(timeTextColor)
        binding.widgetFlipClockTime2.setTextColor(timeTextColor)
        binding.widgetFlipTemp.setTextColor(timeTextColor)
        // Layout 6 also colors the unit labels; the seconds label is nullable.
        binding.widgetFlipClockHours.setTextColor(timeTextColor)
        binding.widgetFlipClockMin.setTextColor(timeTextColor)
        binding.widgetFlipClockSec?.setTextColor(timeTextColor)
        binding.bitHourLeft.setFlipTextBackground(
            ColorUtils.getColor(
                if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434
            )
        )
        binding.bitHourRight.setFlipTextBackground(
            ColorUtils.getColor(
                if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434
            )
        )
        binding.bitHourLeft.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        binding.bitHourRight.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        binding.bitMinuteLeft.setFlipTextBackground(
            ColorUtils.getColor(
                if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434
            )
        )
        binding.bitMinuteRight.setFlipTextBackground(
            ColorUtils.getColor(
                if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434
            )
        )
        binding.bitMinuteLeft.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        binding.bitMinuteRight.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        binding.bitSecondLeft?.setFlipTextBackground(
            ColorUtils.getColor(
                if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434
            )
        )
        binding.bitSecondRight?.setFlipTextBackground(
            ColorUtils.getColor(
                if (dayAndNightMode) R.color.public_color_EEEEEE else R.color.public_color_343434
            )
        )
        binding.bitSecondLeft?.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
        binding.bitSecondRight?.setFLipTextColor(ColorUtils.getColor(if (dayAndNightMode) R.color.public_black else R.color.public_white))
    }

    /**
     * 翻动时钟
     */
    private fun startFlip() {
        // Returns without drawing until some setLayoutDataN call has stored a binding.
        val binding = mDatabindContent ?: return
        // Style is read on every tick, so a change takes effect within a second. The stored
        // binding must already be of that layout, or the cast throws.
        when (flipClockEntity.value?.style) {
            1 -> startFlip1(binding as WidgetFlipClockLayout1Binding)
            2 -> startFlip2(binding as WidgetFlipClockLayout2Binding)
            3 -> startFlip3(binding as WidgetFlipClockLayout3Binding)
            4 -> startFlip4(binding as WidgetFlipClockLayout4Binding)
            5 -> startFlip5(binding as WidgetFlipClockLayout5Binding)
            6 -> startFlip6(binding as WidgetFlipClockLayout6Binding)
            else -> startFlip1(binding as WidgetFlipClockLayout1Binding)
        }
    }

    /**
     * 翻动时钟 1
     */
    private fun startFlip1(binding: WidgetFlipClockLayout1Binding) {
        // A fresh reading each tick, compared field by field with the previous tick's snapshot.
        val date = java.util.Calendar.getInstance()
        // These are differences of field values, not elapsed time. Going from 10:15:59 to 10:16:00
        // gives minCompare 1 and secCompare −59, so both units step forward by one.
        val hourCompare = date[java.util.Calendar.HOUR_OF_DAY] - oldNumber[java.util.Calendar.HOUR_OF_DAY]
        val minCompare = date[java.util.Calendar.MINUTE] - oldNumber[java.util.Calendar.MINUTE]
        val secCompare = date[java.util.Calendar.SECOND] - oldNumber[java.util.Calendar.SECOND]
        // Replaced before any flipping, so the next tick compares against this second. This is
        // also the value later layout calls show.
        oldNumber = date

        // A unit that moved by exactly one step flips forward by one step; any other change jumps
        // straight to the current value. -23 catches the wrap from 23 to 0, as in 0 − 23 = −23.
        if (hourCompare == 1 || hourCompare == -23) {
            // The one-step advance. A jump of several units, or a backward move, takes the flip
            // branch below instead.
            binding.bitHour.smoothFlip(1, 24, TimeTAG.hour, false)
        } else if (hourCompare != 0) {
            // Sets the digit straight to the current hour, without the step animation.
            binding.bitHour.flip(date[java.util.Calendar.HOUR_OF_DAY], 24, TimeTAG.hour)
        }
        if (minCompare == 1 || minCompare == -59) {
            binding.bitMinute.smoothFlip(1, 60, TimeTAG.min, false)
        } else if (minCompare != 0) {
            binding.bitMinute.flip(date[java.util.Calendar.MINUTE], 60, TimeTAG.min)
        }
        // A late tick, such as seconds 12 to 14 (difference 2), falls to flip and jumps to 14.
        if (secCompare == 1 || secCompare == -59) {
            binding.bitSecond?.smoothFlip(1, 60, TimeTAG.sec, false)
        } else if (secCompare != 0) {
            binding.bitSecond?.flip(date[java.util.Calendar.SECOND], 60, TimeTAG.sec)
        }

        // Runs on every tick; the check is a string comparison that redraws only when the day has
        // changed.
        refreshDate1(binding)
    }

    /**
     * The calendar day, as a yyyyMMdd string, that the date text shows. It is set when the
     * ViewModel is created, changed only by isNewDay, and shared by all six layouts.
     */
    private var shownDay = TimeUtils.getNowString(SimpleDateFormat("yyyyMMdd", Locale.CHINA))

    /**
     * Returns true once for each change of day. The first call that sees a different yyyyMMdd
     * stores it, so later calls that day return false.
     */
    private fun isNewDay(): Boolean {
        val today = TimeUtils.getNowString(SimpleDateFormat("yyyyMMdd", Locale.CHINA))
        // An equality test, so any change counts, including a device clock set back to an earlier
        // day.
        if (today == shownDay) return false
        shownDay = today
        return true
    }

    //刷新日期
    private fun refreshDate1(binding: WidgetFlipClockLayout1Binding) {
        // The date text is refreshed on the first tick after the calendar day changes. Otherwise
        // the date set at layout time stays on screen.
        if (isNewDay()) setDate1(
            binding
        )
    }

    //刷新日期
    private fun refreshDate2(binding: WidgetFlipClockLayout2Binding) {
        // Same once-per-day rule as refreshDate1, for layout 2.
        if (isNewDay()) setDate2(
            binding
        )
    }

    //刷新日期
    private fun refreshDate3(binding: WidgetFlipClockLayout3Binding) {
        // Same once-per-day rule, for layout 3.
        if (isNewDay()) setDate3(
            binding
        )
    }

    //刷新日期
    private fun refreshDate4(binding: WidgetFlipClockLayout4Binding) {
        // Same once-per-day rule, for layout 4.
        if (isNewDay()) setDate4(
            binding
        )
    }

    //刷新日期
    private fun refreshDate5(binding: WidgetFlipClockLayout5Binding) {
        // Same once-per-day rule, for layout 5. setDate5 also rewrites the year field, depending
        // on horizontalAndVerticalScreen.
        if (isNewDay()) setDate5(
            binding
        )
    }

    //刷新日期
    private fun refreshDate6(binding: WidgetFlipClockLayout6Binding) {
        // Same once-per-day rule, for layout 6.
        if (isNewDay()) setDate6(
            binding
        )
    }

    /**
     * 翻动时钟 2
     */
    private fun startFlip2(binding: WidgetFlipClockLayout2Binding) {
        // Layouts 2 to 5 rewrite the text from the current time on every tick, with no comparison
        // against oldNumber and no animation.
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
        // Skipped when the layout has no seconds field.
        binding.bitSecond?.text = TimeUtils.getNowString(SimpleDateFormat("ss", Locale.CHINA))

        refreshDate2(binding)
    }

    /**
     * 翻动时钟 3
     */
    private fun startFlip3(binding: WidgetFlipClockLayout3Binding) {
        // Layout 3 shows only hours and minutes.
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))

        refreshDate3(binding)
    }

    /**
     * 翻动时钟 4
     */
    private fun startFlip4(binding: WidgetFlipClockLayout4Binding) {
        // Layout 4 updates the same fields as layout 3.
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))

        refreshDate4(binding)
    }

    /**
     * 翻动时钟 5
     */
    private fun startFlip5(binding: WidgetFlipClockLayout5Binding) {
        // Same fields as layout 2; its date refresh also redraws the year text.
        binding.bitHour.text = TimeUtils.getNowString(SimpleDateFormat("HH", Locale.CHINA))
        binding.bitMinute.text = TimeUtils.getNowString(SimpleDateFormat("mm", Locale.CHINA))
        binding.bitSecond?.text = TimeUtils.getNowString(SimpleDateFormat("ss", Locale.CHINA))

        refreshDate5(binding)
    }

    /**
     * 翻动时钟 6
     */
    private fun startFlip6(binding: WidgetFlipClockLayout6Binding) {
        // Same comparison as in startFlip1, applied to the Left/Right pairs. oldNumber is shared,
        // so switching between layouts 1 and 6 keeps the differences measured against the last
        // tick.
        val date = java.util.Calendar.getInstance()
        val hourCompare = date[java.util.Calendar.HOUR_OF_DAY] - oldNumber[java.util.Calendar.HOUR_OF_DAY]
        val minCompare = date[java.util.Calendar.MINUTE] - oldNumber[java.util.Calendar.MINUTE]
        val secCompare = date[java.util.Calendar.SECOND] - oldNumber[java.util.Calendar.SECOND]
        oldNumber = date

        if (hourCompare == 1 || hourCompare == -23) {
            // Both halves get the same step arguments; only the final flag differs.
            binding.bitHourLeft.smoothFlip(1, 24, TimeTAG.hour, false, true)
            binding.bitHourRight.smoothFlip(1, 24, TimeTAG.hour, false, false)
        } else if (hourCompare != 0) {
            // A multi-unit or backward change sets both halves straight to the current hour.
            binding.bitHourLeft.flip(date[java.util.Calendar.HOUR_OF_DAY], 24, TimeTAG.hour, true)
            binding.bitHourRight.flip(date[java.util.Calendar.HOUR_OF_DAY], 24, TimeTAG.hour, false)
        }
        if (minCompare == 1 || minCompare == -59) {
            binding.bitMinuteLeft.smoothFlip(1, 60, TimeTAG.min, false, true)
            binding.bitMinuteRight.smoothFlip(1, 60, TimeTAG.min, false, false)
        } else if (minCompare != 0) {
            binding.bitMinuteLeft.flip(date[java.util.Calendar.MINUTE], 60, TimeTAG.min, true)
            binding.bitMinuteRight.flip(date[java.util.Calendar.MINUTE], 60, TimeTAG.min, false)
        }
        // As in startFlip1, −59 covers the wrap from second 59 to 0.
        if (secCompare == 1 || secCompare == -59) {
            binding.bitSecondLeft?.smoothFlip(1, 60, TimeTAG.sec, false, true)
            binding.bitSecondRight?.smoothFlip(1, 60, TimeTAG.sec, false, false)
        } else if (secCompare != 0) {
            binding.bitSecondLeft?.flip(date[java.util.Calendar.SECOND], 60, TimeTAG.sec, true)
            binding.bitSecondRight?.flip(date[java.util.Calendar.SECOND], 60, TimeTAG.sec, false)
        }

        // Redraws the date only on the first tick of a new day.
        refreshDate6(binding)
    }
    // 天气信息
    fun getWeather(){

    }


}
